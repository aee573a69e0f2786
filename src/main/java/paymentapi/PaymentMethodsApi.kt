package paymentapi

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

/**
 * The backend's payment methods API: the passenger's methods and the default one.
 */
interface PaymentMethodsApi {

    @GET("payment-methods")
    suspend fun getPaymentMethods(): List<PaymentMethodBody>

    @PUT("payment-methods/default")
    suspend fun setDefault(@Body method: PaymentMethodIdBody): PaymentMethodBody
}

/**
 * One payment method: its type ("card" or "googlepay"), its brand and last four digits, a card's
 * expiry, and whether it is the default.
 */
data class PaymentMethodBody(
    val id: String = "",
    val type: String = "",
    val brand: String? = null,
    val last4: String? = null,
    val expiryMonth: Int? = null,
    val expiryYear: Int? = null,
    val isDefault: Boolean = false,
)

data class PaymentMethodIdBody(val id: String)
