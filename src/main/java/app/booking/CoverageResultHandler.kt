/*
 * Completion handler for a coverage check: it reads the flag the check wrote, then either starts
 * an address lookup or reports the area as unavailable. A flag still null, as when the check ended
 * before writing it, leads to no action.
 */
package app.booking

import androidx.lifecycle.viewModelScope
import events.Event
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uistate.CoverageStatus

class CoverageResultHandler(
    private val coverageFlag: Ref.ObjectRef<Boolean?>,
    private val forceRefresh: Boolean,
    private val viewModel: BookingViewModel,
    private val latitude: Double,
    private val longitude: Double,
) : (Throwable?) -> Unit {

    override fun invoke(error: Throwable?) {
        if (coverageFlag.element == true) {
            // A forced refresh skips posting Checked, but the address lookup still starts.
            if (!forceRefresh) viewModel.confirmEvents.postValue(Event(CoverageStatus.Checked))
            viewModel.pickupEtaMinutes = null
            viewModel.isAddressLoading.postValue(true)
            // Only one address lookup runs at a time
            viewModel.fetchAddressJob?.cancel(null)
            val job = viewModel.viewModelScope.launch(
                Dispatchers.IO,
                block = FetchAddressCoroutine(viewModel, latitude, longitude),
            )
            // The job is kept so the next lookup can cancel it.
            viewModel.fetchAddressJob = job
            job.invokeOnCompletion(FetchAddressCompletionHandler(viewModel))
        } else if (coverageFlag.element == false) {
            viewModel.confirmEvents.postValue(Event(CoverageStatus.Unavailable))
            viewModel.isAddressLoading.postValue(false)
            // Posts whatever ETA is stored; only the covered path resets it to null.
            viewModel.pickupEta.postValue(viewModel.pickupEtaMinutes)
        }
    }
}
