/*
 * Fetches the tracked location on the IO dispatcher, then passes its address to
 * updatePickupAddress on the main dispatcher.
 */
package app.prebooking

import androidx.lifecycle.viewModelScope
import result.FetchResult
import com.belronex.core.domain.model.address.DomainAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun EditPrebookingViewModel.onPickupAddressSet() {
    viewModelScope.launch(Dispatchers.IO) {
        val result = tracker.fetch()
        val location = when (result) {
            is FetchResult.Success -> result.value
            is FetchResult.Failure -> null
        }
        // This is null when the fetch fails or the location has no address, and
        // updatePickupAddress still runs with it.
        val address: DomainAddress? = location?.address
        // The address is applied on the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            updatePickupAddress(address)
        }
    }
}
