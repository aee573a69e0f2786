package payment

import bookingapi.PaymentMethodResource
import retrofit2.http.GET

/** The backend's list of the passenger's payment methods. */
interface PaymentMethodListApi {

    @GET("payment-methods")
    suspend fun getPaymentMethods(): List<PaymentMethodResource>
}
