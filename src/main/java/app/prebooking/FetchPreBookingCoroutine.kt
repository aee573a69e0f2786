/*
 * Loads the prebooking for the edit view model, then starts fare quoting, booking observation and
 * item building before revealing the content.
 */
package app.prebooking

import com.belronex.core.domain.model.booking.BookingFetchResult
import app.alerts.PaymentError
import event.Event
import kotlinx.coroutines.CoroutineScope

internal class FetchPreBookingCoroutine(
    private val viewModel: EditPrebookingViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        val bookingOrError = vm.preBookingRepository.fetchPreBooking()
        // Any non-Success result posts a payment error dialog wired to requestDismiss and returns
        // before any booking state changes.
        if (bookingOrError !is BookingFetchResult.Success) {
            vm.dialogEvent.postValue(Event(PaymentError(RequestDismissRef(vm), 1)))
            return
        }
        with(vm) {
            // initialBooking keeps the first fetched booking, while every later fetch replaces
            // only booking.
            if (initialBooking == null) {
                initialBooking = bookingOrError.value
            }
            booking = bookingOrError.value
        }
        vm.fetchFareQuote()
        vm.observeBooking()
        vm.buildItems(bookingOrError.value)
        // The content is shown.
        vm.updateVisibility(0)
    }
}
