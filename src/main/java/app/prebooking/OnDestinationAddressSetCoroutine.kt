/*
 * Sets the booking's destination from the address the tracker fetches, then sends the updated
 * booking on. The outer run only launches the work on IO in the view model's scope and returns
 * without waiting. The nested class stores the copy in viewModel.booking, then launches
 * updateDestination with it.
 */
package app.prebooking

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import result.FetchResult

class OnDestinationAddressSetCoroutine(private val viewModel: EditPrebookingViewModel) {

    suspend fun run() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            UpdateDestinationAddress(viewModel).run()
        }
    }

    class UpdateDestinationAddress(private val viewModel: EditPrebookingViewModel) {
        suspend fun run() {
            // A failed fetch yields a null address, so the copy below clears the destination
            // instead of keeping the old one.
            val address = when (val result = viewModel.tracker.fetch()) {
                is FetchResult.Success -> result.value
                is FetchResult.Failure -> null
            }?.address
            val updatedBooking = viewModel.booking?.copy(destination = address)
            viewModel.booking = updatedBooking
            updatedBooking?.let { newBooking ->
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.updateDestination(newBooking)
                }
            }
        }
    }
}
