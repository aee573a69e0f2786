/*
 * Replaces the booking's pickup with a given address and passes the result to buildItems. run
 * stores the copy in viewModel.booking right away, then launches UpdatePickupBooking on IO with
 * that copy. With no booking, both stay null and nothing is launched.
 */
package app.prebooking

import androidx.lifecycle.viewModelScope
import com.belronex.core.domain.model.address.DomainAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import booking.BookingState

class UpdatePickupCoroutine(private val viewModel: EditPrebookingViewModel) {

    suspend fun run(address: DomainAddress) {
        val updatedBooking = viewModel.booking?.copy(pickup = address)
        viewModel.booking = updatedBooking
        updatedBooking?.let { booking ->
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                UpdatePickupBooking(viewModel, booking).run()
            }
        }
    }

    class UpdatePickupBooking(
        private val viewModel: EditPrebookingViewModel,
        private val booking: BookingState,
    ) {
        suspend fun run() {
            viewModel.buildItems(booking)
        }
    }
}
