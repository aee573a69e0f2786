/*
 * Cancels a prebooking through the view model's canceller; on success it refetches the initial
 * booking, if any, and dismisses, on failure it posts a payment error dialog event.
 */
package app.prebooking

import errors.PaymentError
import event.Event
import result.PaymentResult

internal object CancelBookingCoroutine {
    suspend fun run(viewModel: EditPrebookingViewModel, bookingToken: String) {
        when (viewModel.bookingCanceller.cancel(bookingToken)) {
            is PaymentResult.Success -> {
                viewModel.initialBooking?.also { viewModel.bookingUpdater.fetchBooking(it) }
                viewModel.onDismiss()
            }
            is PaymentResult.Failure -> {
                viewModel.dialogEvent.postValue(Event(PaymentError()))
            }
        }
    }
}
