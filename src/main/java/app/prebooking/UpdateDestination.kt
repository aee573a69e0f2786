/*
 * Suspending extension that hands the given booking state to applyBookingUpdate unchanged.
 */
package app.prebooking

import booking.BookingState

suspend fun EditPrebookingViewModel.updateDestination(
    booking: BookingState
) {
    this.applyBookingUpdate(booking)
}
