package app.payment.datasource

import com.belronex.core.data.model.payment.PaymentMethodRequestBody
import com.belronex.core.data.model.payment.PaymentMethodSetupResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The backend's payment API: set up, confirm and delete a stored payment method, confirm a
 * payment.
 */
interface PaymentApi {

    suspend fun deletePaymentMethod(id: String, body: PaymentMethodRequestBody)

    suspend fun setupPaymentMethod(body: PaymentMethodRequestBody): PaymentMethodSetupResponse?

    /** Checks the card [id] with what body carries (its security code). */
    @POST("payment-methods/{id}/confirm")
    suspend fun confirmPaymentMethod(@Path("id") id: String, @Body body: PaymentMethodRequestBody)

    /** Confirms the payment of the booking [id] after the provider's challenge. */
    @POST("bookings/{id}/payment")
    suspend fun confirmPayment(@Path("id") id: String, @Query("transactionReference") transactionReference: String)
}
