/*
 * Clears the status message by posting null, then reloads the booking.
 */
package app.prebooking

fun EditPrebookingViewModel.onOfferSelected() {
    statusMessage.postValue(null)
    reloadBooking()
}
