/*
 * Responds to a chosen date by reloading the booking.
 */
package app.prebooking

internal suspend fun EditPrebookingViewModel.onDateSelected() {
    reloadBooking()
}
