package app.payment.datasource

import com.belronex.core.data.model.payment.PaymentMethod
import com.belronex.core.data.model.payment.PaymentMethodRequestBody
import com.belronex.core.data.model.payment.PaymentMethodSetupResponse
import com.belronex.core.data.model.payment.PaymentMethodV2
import result.FetchResult
import result.PaymentResult

/**
 * The payment calls of the backend: stored payment methods (set up, confirm, delete, list, look up)
 * and the confirmation of a payment.
 */
interface PaymentDataSource {

    suspend fun deletePaymentMethod(id: String, body: PaymentMethodRequestBody): PaymentResult

    suspend fun setupPaymentMethod(body: PaymentMethodRequestBody): FetchResult<PaymentMethodSetupResponse>

    suspend fun confirmPaymentMethod(id: String, body: PaymentMethodRequestBody): PaymentResult

    suspend fun confirmPayment(id: String, transactionReference: String): FetchResult<Nothing?>

    suspend fun getPaymentMethods(customerId: String): FetchResult<List<PaymentMethodV2>>

    suspend fun getPaymentMethod(customerId: String, paymentMethodId: String): FetchResult<PaymentMethod>
}
