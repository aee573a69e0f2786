/*
 * Removes one via stop from the view model's booking by copying the stop list without every
 * address whose id equals viaField.id. It stores that copy as viewModel.booking, then launches a
 * booking update and a refresh on Dispatchers.IO. The booking update runs only when a booking
 * exists, while the refresh always runs. The two jobs are launched separately, so this code does
 * not fix the order in which they finish.
 */
package app.prebooking

import androidx.lifecycle.viewModelScope
import com.belronex.core.domain.model.address.DomainAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import presentation.ViaFieldType

class ViaRemovalAction(
    private val viewModel: EditPrebookingViewModel,
    private val viaField: ViaFieldType
) : () -> Unit {

    override fun invoke() {
        // A missing booking or stop list counts as three, so the removal branch still runs.
        val size = viewModel.booking?.stops?.size ?: 3

        // A booking whose stop list exists but is empty skips everything, including the refresh.
        // For example, stops A, B and C with B matching viaField.id leave A and C. If several
        // stops share that id, all of them are removed.
        if (size > 0) {
            // Keep every stop except the via being removed
            val remainingAddresses = ArrayList<DomainAddress>()
            viewModel.booking?.stops?.forEach { address ->
                if (address.id != viaField.id) {
                    remainingAddresses.add(address)
                }
            }
            val updatedBooking = viewModel.booking?.copy(stops = remainingAddresses)
            viewModel.booking = updatedBooking
            if (updatedBooking != null) {
                viewModel.viewModelScope.launch(Dispatchers.IO, block = BookingUpdateJob(viewModel, updatedBooking))
            }
            viewModel.viewModelScope.launch(Dispatchers.IO, block = ViewModelRefreshJob(viewModel))
        }
    }
}
