package app.prebooking

import app.model.Booking

/**
 * Items are built from the given booking first, and then the booking is fetched again.
 */
suspend fun EditPrebookingViewModel.addVia(booking: Booking) {
    buildItems(booking)
    bookingUpdater.fetchBooking(booking)
}
