/*
 * Sends a post-ride tip payment and a Google Pay setup to the backend through the ride API's
 * network client. Each use case builds its Gson JSON body by hand and runs one call through
 * rideClient.execute. It then maps ApiResult to DomainResult, turning a thrown error into a
 * request error with toRequestError. Neither keeps state between calls.
 */
package app.tip

import bookingapi.RideApi
import bookingapi.toRequestError
import com.belronex.core.domain.model.monetary.DomainMonetaryAmount
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import fn.DomainResult
import network.ApiResult
import network.NetworkClient
import ng.TipPaymentRequest
import payment.BookingPaymentMethod
import qe.MonetaryValue

/** Pays a tip after the ride on the backend, charged to the request's payment method; the tip charged. */
class PayTipUseCaseImpl(private val rideClient: NetworkClient<RideApi>) : PayTipUseCase {
    override suspend fun execute(request: TipPaymentRequest): DomainResult<MonetaryValue?> {
        val tip = request.amount.amount
        val method = request.paymentMethod
        val body = JsonObject().apply {
            addProperty("amount", tip.amount)
            addProperty("pricingType", tip.pricingType?.name)
            add("paymentMethod", JsonObject().apply {
                // The id comes from a paymentmodel.BookingPaymentMethod first, else from a Google
                // Pay method, else null.
                addProperty("id", (method as? paymentmodel.BookingPaymentMethod)?.id ?: (method as? BookingPaymentMethod.GooglePay)?.id)
                // Every method that is not Google Pay is sent with the type card.
                addProperty("type", if (method is BookingPaymentMethod.GooglePay) "googlepay" else "card")
            })
        }
        // A success whose response has no amount gives Success(null), not a failure; a returned
        // amount keeps the request's pricing type.
        return when (val result = rideClient.execute { rideClient.api.payTip(request.bookingId, body) }) {
            is ApiResult.Success -> DomainResult.Success(result.value?.amount?.let { MonetaryValue(DomainMonetaryAmount(tip.pricingType, it)) })
            is ApiResult.Failure -> DomainResult.Failure(result.throwable.toRequestError())
        }
    }
}

/** Turns a Google Pay answer (PaymentData JSON) into a payment method of the passenger on the backend. */
class GooglePayPaymentMethodUseCaseImpl(private val rideClient: NetworkClient<RideApi>) : GooglePayPaymentMethodUseCase {
    override suspend fun execute(paymentData: String): DomainResult<BookingPaymentMethod> {
        // Malformed JSON, a non-object root or a missing paymentMethodData all return a bare
        // Failure before any backend call.
        val data = runCatching { JsonParser.parseString(paymentData).asJsonObject.getAsJsonObject("paymentMethodData") }.getOrNull()
            ?: return DomainResult.Failure()
        val body = JsonObject().apply {
            // A missing tokenizationData or info gives a null element, which JsonObject.add stores
            // as JSON null.
            add("token", data.getAsJsonObject("tokenizationData")?.get("token"))
            add("cardNetwork", data.getAsJsonObject("info")?.get("cardNetwork"))
            add("cardDetails", data.getAsJsonObject("info")?.get("cardDetails"))
        }
        // Unlike the tip call, an empty success body maps to Failure here.
        return when (val result = rideClient.execute { rideClient.api.addGooglePay(body) }) {
            is ApiResult.Success -> result.value?.let { DomainResult.Success(it.toPaymentMethod()) } ?: DomainResult.Failure()
            is ApiResult.Failure -> DomainResult.Failure(result.throwable.toRequestError())
        }
    }
}
