package bookingresult

import booking.BookingState

/**
 * The current booking: one in progress, a draft being filled in, or none.
 */
sealed class BookingStateResult {

    data class InProgress(val state: BookingState) : BookingStateResult()

    data class Draft(val state: BookingState) : BookingStateResult()

    object NotFound : BookingStateResult()
}
