package payment

import bookingapi.PaymentMethodResource
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The backend's list of the passenger's payment methods, and the method it makes of a Google Pay token. */
interface PaymentMethodListApi {

    @GET("payment-methods")
    suspend fun getPaymentMethods(): List<PaymentMethodResource>

    @POST("payment-methods/google-pay")
    suspend fun addGooglePay(@Body body: GooglePayBody): PaymentMethodResource
}

/** Google Pay's payment token, with the network and last digits of the card it stands for. */
data class GooglePayBody(val token: String, val cardNetwork: String?, val cardDetails: String?)
