package app.prebooking

import booking.BookingState

/**
 * The reload runs before the updater; both receive the same booking that was passed in.
 */
internal suspend fun EditPrebookingViewModel.removeVia(booking: BookingState) {
    reloadBooking(booking)
    bookingUpdater.update(booking)
}
