package bookingfetch

import booking.BookingState
import errors.PaymentRequest

/**
 * Outcome of fetching the tracked booking: the booking, no booking at all, or an error.
 */
sealed class BookingFetchResult {

    data class Success(val booking: BookingState) : BookingFetchResult()

    data class Failure(val error: PaymentRequest? = null) : BookingFetchResult()

    object NotFound : BookingFetchResult()
}
