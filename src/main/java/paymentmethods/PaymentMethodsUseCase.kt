package paymentmethods

import com.belronex.core.domain.model.payment.DomainCard
import network.ApiResult
import network.NetworkClient
import paymentapi.PaymentMethodBody
import paymentapi.PaymentMethodIdBody
import paymentapi.PaymentMethodsApi
import paymentmodel.BookingPaymentMethod
import paymentmodel.PaymentOptionsResponse
import result.FetchResult

/**
 * Gives the user's payment methods from the backend's payment methods API: its cards, each one a
 * [DomainCard]; methods of other types aren't options here.
 */
class PaymentMethodsUseCase(
    private val networkClient: NetworkClient<PaymentMethodsApi>,
) {

    suspend fun fetchPaymentMethods(): FetchResult<PaymentOptionsResponse> =
        when (val result = networkClient.execute { networkClient.api.getPaymentMethods() }) {
            is ApiResult.Success -> FetchResult.Success(PaymentOptionsResponse(result.value.orEmpty().mapNotNull(::option)))
            is ApiResult.Failure -> FetchResult.Failure()
        }

    /** Makes [paymentMethod] the user's default method; true once the backend took it. */
    suspend fun setDefault(paymentMethod: BookingPaymentMethod): Boolean =
        networkClient.execute { networkClient.api.setDefault(PaymentMethodIdBody(paymentMethod.id)) } is ApiResult.Success

    private fun option(method: PaymentMethodBody): BookingPaymentMethod? = when (method.type) {
        "card" -> DomainCard(method.id, method.brand, method.last4, method.expiryMonth, method.expiryYear)
        else -> null
    }
}
