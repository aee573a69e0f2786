package aj

import com.google.gson.JsonParser
import network.NetworkClient
import network.fetch
import payment.BookingPaymentMethod
import payment.GooglePayBody
import payment.PaymentMethodListApi
import paymentmethod.LoadPaymentUseCaseImpl
import result.FetchResult

/** The passenger's payment methods on the backend. */
class PaymentOptionsRepositoryImpl(private val client: NetworkClient<PaymentMethodListApi>) : PaymentOptionsRepository {

    override suspend fun defaultMethod(): BookingPaymentMethod? =
        (LoadPaymentUseCaseImpl(client)() as? data.FetchResult.Success)?.data

    /** The token and card of Google Pay's payment method data go to the backend. */
    override suspend fun googlePayMethod(paymentDataJson: String): FetchResult<BookingPaymentMethod> {
        val method = JsonParser.parseString(paymentDataJson).asJsonObject.getAsJsonObject("paymentMethodData")
        val info = method.getAsJsonObject("info")
        val body = GooglePayBody(method.getAsJsonObject("tokenizationData").get("token").asString,
            info?.get("cardNetwork")?.asString, info?.get("cardDetails")?.asString)
        return when (val result = client.fetch { addGooglePay(body) }) {
            is FetchResult.Success -> FetchResult.Success(result.value.toPaymentMethod())
            is FetchResult.Failure -> result
        }
    }
}
