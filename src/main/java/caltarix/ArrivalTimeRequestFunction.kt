/*
 * Requests an arrival time, seeded with the chosen time or else the default, on the main
 * dispatcher in the view model's scope, and stores it only on Resource.Success; any other result
 * keeps the old value.
 */
package caltarix

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import resource.Resource

class ArrivalTimeRequestFunction(private val viewModel: CaltaRixViewModel) : () -> Unit {
    override fun invoke() {
        val reference = viewModel.arrivalTime ?: viewModel.defaultArrivalTime
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            when (val response = viewModel.arrivalTimeRequester(reference)) {
                is Resource.Success -> viewModel.arrivalTime = response.data
                else -> Unit
            }
        }
    }
}
