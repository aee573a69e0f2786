/*
 * Reports to the view model that the booking validation error dialog was shown.
 */
package app.prebooking


class BookingErrorDialogShownRef(private val editPrebookingViewModel: EditPrebookingViewModel) : () -> Unit {
    override fun invoke() {
        editPrebookingViewModel.onBookingValidationErrorDialogShown()
    }
}
