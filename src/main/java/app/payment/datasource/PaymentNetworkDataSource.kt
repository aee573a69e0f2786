/*
 * Turns payment network calls into domain results. Each method runs one API call through an
 * ApiProvider's execute wrapper and maps the ApiResult it gets back. A success becomes a Success
 * result, carrying the body where there is one. A Failure has its throwable converted with
 * toPaymentRequest. Any other ApiResult variant becomes a Failure with a fixed message. Changing,
 * setting up and confirming go through the payment provider, while reading stored methods goes
 * through the payment-methods provider.
 */
package app.payment.datasource

import com.belronex.core.data.model.payment.PaymentMethod
import com.belronex.core.data.model.payment.PaymentMethodRequestBody
import com.belronex.core.data.model.payment.PaymentMethodSetupResponse
import com.belronex.core.data.model.payment.PaymentMethodV2
import failure.PaymentRequest
import logging.Logger
import mapping.toPaymentRequest
import network.ApiProvider
import network.ApiResult
import result.FetchResult
import result.PaymentResult
import tagging.logTag

class PaymentNetworkDataSource(
    private val paymentApiProvider: ApiProvider<PaymentApi>,
    private val paymentMethodsApiProvider: ApiProvider<PaymentMethodsApi>
) : PaymentDataSource {

    /**
     * Any ApiResult.Success maps to the bare PaymentResult.Success. The response value is never
     * read, so whatever body the delete returns has no effect on the result.
     */
    override suspend fun deletePaymentMethod(id: String, body: PaymentMethodRequestBody): PaymentResult {
        return when (val result = paymentApiProvider.execute { paymentApiProvider.api.deletePaymentMethod(id, body) }) {
            is ApiResult.Success -> PaymentResult.Success
            is ApiResult.Failure -> PaymentResult.Failure(result.throwable.toPaymentRequest())
            else -> PaymentResult.Failure(PaymentRequest("network error - unable to delete payment method"))
        }
    }

    override suspend fun setupPaymentMethod(body: PaymentMethodRequestBody): FetchResult<PaymentMethodSetupResponse> {
        return when (val response = paymentApiProvider.execute { paymentApiProvider.api.setupPaymentMethod(body) }) {
            is ApiResult.Success -> {
                // A Success whose value is null is reported as a Failure rather than passed on.
                // This way a FetchResult.Success from this method always holds a non-null setup
                // response.
                response.value?.let { setupResponse ->
                    FetchResult.Success(setupResponse)
                } ?: run {
                    FetchResult.Failure(PaymentRequest("network error - unexpected null response body"))
                }
            }
            is ApiResult.Failure -> FetchResult.Failure(response.throwable.toPaymentRequest())
            else -> FetchResult.Failure(PaymentRequest("network error"))
        }
    }

    /**
     * The mapping is the same as in deletePaymentMethod, and any success body is ignored. Only the
     * fixed message used for an unrecognised ApiResult differs.
     */
    override suspend fun confirmPaymentMethod(id: String, body: PaymentMethodRequestBody): PaymentResult {
        return when (val result = paymentApiProvider.execute { paymentApiProvider.api.confirmPaymentMethod(id, body) }) {
            is ApiResult.Success -> PaymentResult.Success
            is ApiResult.Failure -> PaymentResult.Failure(result.throwable.toPaymentRequest())
            else -> PaymentResult.Failure(PaymentRequest("network error - unable to confirm payment method"))
        }
    }

    /**
     * This is the only call here that logs both success and failure remotely. Success yields
     * FetchResult.Success(null) because the caller gets no payload, only the outcome.
     */
    override suspend fun confirmPayment(id: String, transactionReference: String): FetchResult<Nothing?> {
        return when (val result = paymentApiProvider.execute { paymentApiProvider.api.confirmPayment(id, transactionReference) }) {
            is ApiResult.Success -> {
                Logger.info(logTag(), "Payment confirmed", remote = true)
                FetchResult.Success(null)
            }
            is ApiResult.Failure -> {
                // The throwable is written into the remote log through string interpolation. It is
                // then converted separately for the returned failure.
                Logger.error(logTag(), "Failed to confirm payment. ${result.throwable}", remote = true)
                FetchResult.Failure(result.throwable.toPaymentRequest())
            }
            else -> FetchResult.Failure(PaymentRequest("network error - unable to confirm payment"))
        }
    }

    /**
     * The stored list is read through the payment-methods provider rather than the payment
     * provider. A null list body is treated like the null setup body: it becomes a Failure, never
     * a Success.
     */
    override suspend fun getPaymentMethods(customerId: String): FetchResult<List<PaymentMethodV2>> {
        return when (val result = paymentMethodsApiProvider.execute { paymentMethodsApiProvider.api.getPaymentMethods(customerId) }) {
            is ApiResult.Success -> {
                result.value?.let { paymentMethods ->
                    FetchResult.Success(paymentMethods)
                } ?: run {
                    FetchResult.Failure(PaymentRequest("network error - unexpected null response body"))
                }
            }
            is ApiResult.Failure -> FetchResult.Failure(result.throwable.toPaymentRequest())
            else -> FetchResult.Failure(PaymentRequest("network error - unable to confirm payment method"))
        }
    }

    /**
     * The mapping matches getPaymentMethods, but the null-body case and the unrecognised-result
     * case are also logged remotely before the Failure is returned. An ApiResult.Failure is
     * returned without being logged here.
     */
    override suspend fun getPaymentMethod(customerId: String, paymentMethodId: String): FetchResult<PaymentMethod> {
        return when (val result = paymentMethodsApiProvider.execute { paymentMethodsApiProvider.api.getPaymentMethod(customerId, paymentMethodId) }) {
            is ApiResult.Success -> {
                result.value?.let { paymentMethod ->
                    FetchResult.Success(paymentMethod)
                } ?: run {
                    Logger.error(logTag(), "Failed to get payment method - unexpected null response body", remote = true)
                    FetchResult.Failure(PaymentRequest("network error - unexpected null response body"))
                }
            }
            is ApiResult.Failure -> FetchResult.Failure(result.throwable.toPaymentRequest())
            else -> {
                Logger.error(logTag(), "Failed to get payment method", remote = true)
                FetchResult.Failure(PaymentRequest("network error - unable to confirm payment method"))
            }
        }
    }
}
