package bookingresult

import booking.BookingState

/** A fetched booking, a failure, or no booking. */
sealed class BookingFetchResult {

    data class Success(val booking: BookingState) : BookingFetchResult()

    object Failure : BookingFetchResult()

    object NotFound : BookingFetchResult()
}
