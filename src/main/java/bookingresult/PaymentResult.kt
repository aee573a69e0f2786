package bookingresult

import errors.PaymentRequest

/** Outcome of booking the paired ride. */
sealed class PaymentResult {
    /** The payment needs the passenger on the page at redirectUrl. */
    data class Success(val redirectUrl: String, val bookingId: String) : PaymentResult()

    /** The booking was requested with nothing left to pay now. */
    object Failure : PaymentResult()

    object Cancelled : PaymentResult()

    /** The card needs to be edited before it can pay. */
    object Card : PaymentResult()

    data class Delayed(val error: PaymentRequest?) : PaymentResult()

    object Aborted : PaymentResult()

    data class Declined(val error: PaymentRequest?) : PaymentResult()

    data class Error(val error: PaymentRequest?) : PaymentResult()
}
