package app.prebooking

import booking.PrebookBookingParams

/**
 * A destination change goes through the same path as any booking update.
 */
suspend fun EditPrebookingViewModel.updateDestination(
    booking: PrebookBookingParams
) {
    this.applyBookingUpdate(booking)
}
