/*
 * Dismisses the screen and shows the loaded booking's details, and does nothing while booking is
 * null.
 */
package app.prebooking

suspend fun PrebookingPaymentAuthorizationViewModel.navigateToBookingDetails() {
    val currentBooking = booking
    if (currentBooking != null) {
        navigator.dismiss()
        navigator.showBookingDetails(currentBooking)
    }
}
