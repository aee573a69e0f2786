package app.prebooking

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound function reference whose invoke always calls onBookingValidationErrorDialogShown on the
 * wrapped view model.
 */
class BookingErrorDialogShownRef(editPrebookingViewModel: EditPrebookingViewModel) : FunctionReferenceImpl(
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
