package app.payment.datasource

import com.belronex.core.data.model.payment.PaymentMethodRequestBody
import com.belronex.core.data.model.payment.PaymentMethodSetupResponse

/**
 * The backend's payment API: set up, confirm and delete a stored payment method, confirm a
 * payment. Its routes wait for the payment API of the backend.
 */
interface PaymentApi {

    suspend fun deletePaymentMethod(id: String, body: PaymentMethodRequestBody)

    suspend fun setupPaymentMethod(body: PaymentMethodRequestBody): PaymentMethodSetupResponse?

    suspend fun confirmPaymentMethod(id: String, body: PaymentMethodRequestBody)

    suspend fun confirmPayment(id: String, transactionReference: String)
}
