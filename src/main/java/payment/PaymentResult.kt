package payment

import booking.BookingState
import errors.PaymentRequest

/** The outcome of saving an edited prebooking. */
sealed class PaymentResult {

    object Success : PaymentResult()

    data class Failure(val error: PaymentRequest?) : PaymentResult()

    data class ValidationFailed(val error: PaymentRequest?) : PaymentResult()

    data class PaymentFailed(val error: PaymentRequest?) : PaymentResult()

    data class SaveFailed(val error: PaymentRequest?) : PaymentResult()

    data class Unavailable(val error: PaymentRequest?) : PaymentResult()

    /** The booking changed on the server meanwhile; it comes back as it is now. */
    data class BookingChanged(val booking: BookingState?) : PaymentResult()

    data class Rejected(val error: PaymentRequest?) : PaymentResult()

    data class Expired(val error: PaymentRequest?) : PaymentResult()

    data class NotAllowed(val error: PaymentRequest?) : PaymentResult()
}
