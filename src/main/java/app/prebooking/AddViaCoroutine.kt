/*
 * Rebuilds the items from the booking, then fetches it again through the booking updater.
 */
package app.prebooking

import booking.BookingState

suspend fun EditPrebookingViewModel.addVia(booking: BookingState) {
    buildItems(booking)
    bookingUpdater.fetchBooking(booking)
}
