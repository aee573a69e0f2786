package app.prebooking

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Same bound reference as BookingErrorDialogShownRef: invoking it calls
 * onBookingValidationErrorDialogShown on this view model.
 */
class BookingErrorDialogShownAction(editPrebookingViewModel: EditPrebookingViewModel) : FunctionReferenceImpl(
    0,
    editPrebookingViewModel,
    EditPrebookingViewModel::class.java,
    "onBookingValidationErrorDialogShown",
    "onBookingValidationErrorDialogShown()V",
    0
), Function0<Unit> {
    override fun invoke() {
        (this.receiver as EditPrebookingViewModel).onBookingValidationErrorDialogShown()
    }
}
