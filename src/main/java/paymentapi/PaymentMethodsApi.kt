package paymentapi

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The backend's payment methods API: the passenger's methods and the default one; cards added
 * from what the payment provider took, changed and deleted.
 */
interface PaymentMethodsApi {

    @GET("payment-methods")
    suspend fun getPaymentMethods(): List<PaymentMethodBody>

    @PUT("payment-methods/default")
    suspend fun setDefault(@Body method: PaymentMethodIdBody): PaymentMethodBody

    @POST("payment-methods/setup")
    suspend fun addCard(@Body card: CardBody): PaymentMethodBody

    @PATCH("payment-methods/{id}")
    suspend fun updateCard(@Path("id") id: String, @Body card: CardBody): PaymentMethodBody

    @DELETE("payment-methods/{id}")
    suspend fun delete(@Path("id") id: String)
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
    val country: String? = null,
    val postcode: String? = null,
)

data class PaymentMethodIdBody(val id: String)

/** A card as the backend keeps it: never its number, only what the payment provider took from it. */
data class CardBody(
    val brand: String?,
    val last4: String?,
    val expiryMonth: Int?,
    val expiryYear: Int?,
    val cvc: String?,
    val country: String?,
    val postcode: String?,
)
