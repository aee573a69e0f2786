/*
 * Tells the edit view model that the booking validation error dialog was shown.
 */
package app.prebooking


class BookingErrorDialogShownAction(private val editPrebookingViewModel: EditPrebookingViewModel) : () -> Unit {
    override fun invoke() {
        editPrebookingViewModel.onBookingValidationErrorDialogShown()
    }
}
