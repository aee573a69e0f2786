/*
 * Cancels a booking through the view model's use case; a failure posts a generic error event,
 * while success dismisses the current screen and navigates to the booking-cancelled destination.
 */
package app.prebooking

import cc.BookingCancelledDestination
import com.belronex.passengerapp.presentation.base.navigateTo
import fn.ActionResult
import gq.GenericErrorState
import event.Event

class CancelBookingContinuation(
    private val viewModel: PrebookingPaymentAuthorizationViewModel,
    private val bookingId: String
) {
    suspend operator fun invoke() {
        when (viewModel.cancelBookingUseCase.cancelBooking(bookingId)) {
            is ActionResult.Failure -> viewModel.errorEvents.postValue(Event(GenericErrorState()))
            ActionResult.Success -> {
                viewModel.navigator.dismiss()
                viewModel.navigationEvents.navigateTo(BookingCancelledDestination)
            }
        }
    }
}
