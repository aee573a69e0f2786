package nl

import payment.BookingPaymentMethod
import tip.GooglePayClient

/** Google Pay for a booking's fare: prepares the request and turns its result into a payment method. */
interface FareUpdater {

    val service: GooglePayClient

    suspend fun handleResult(paymentToken: String?, onFailure: () -> Unit, onSuccess: (BookingPaymentMethod) -> Unit)
}
