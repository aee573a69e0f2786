package app.payment.datasource

import com.belronex.core.data.model.payment.PaymentMethod
import com.belronex.core.data.model.payment.PaymentMethodV2

/**
 * The backend's API of a customer's stored payment methods. Its routes wait for the payment
 * methods API of the backend.
 */
interface PaymentMethodsApi {

    suspend fun getPaymentMethods(customerId: String): List<PaymentMethodV2>?

    suspend fun getPaymentMethod(customerId: String, paymentMethodId: String): PaymentMethod?
}
