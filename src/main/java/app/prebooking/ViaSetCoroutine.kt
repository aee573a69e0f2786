/*
 * Fetches the vias from the tracker on the IO dispatcher, clears the stop labels, copies the vias
 * into the booking as its stops and launches a separate via update with that new booking.
 */
package app.prebooking

import androidx.lifecycle.viewModelScope
import booking.AddressResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import result.FetchResult

internal fun CoroutineScope.runViaSetCoroutine(viewModel: EditPrebookingViewModel) {
    viewModel.viewModelScope.launch(Dispatchers.IO) {
        object {
            suspend fun run(viewModel: EditPrebookingViewModel) {
                // A failed fetch gives null vias, which are still copied into the booking as its
                // stops.
                val vias = (viewModel.tracker.fetch() as? FetchResult.Success<AddressResponse>)?.value?.vias
                viewModel.stopLabels.clear()
                // With no booking, nothing is stored or updated, but the labels are already
                // cleared.
                viewModel.booking?.copy(stops = vias)?.also {
                    viewModel.booking = it
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.updateVias(it)
                    }
                }
            }
        }.run(viewModel)
    }
}
