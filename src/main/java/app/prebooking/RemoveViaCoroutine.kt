package app.prebooking

import booking.BookingState

/**
 * The rows are rebuilt before the updater; both receive the same booking that was passed in.
 */
internal suspend fun EditPrebookingViewModel.removeVia(booking: BookingState) {
    buildItems(booking)
    bookingUpdater.fetchBooking(booking)
}
