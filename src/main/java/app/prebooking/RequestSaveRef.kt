/*
 * Checks the edited prebooking before saving: a missing last vehicle or any stop without
 * coordinates produces an inline error. Valid input puts the save button into loading and saves on
 * the IO dispatcher; otherwise the items are rebuilt so the errors show.
 */
package app.prebooking

import androidx.lifecycle.viewModelScope
import com.zoomtaxis.passengerapp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import strings.getString

internal class RequestSaveRef(
    private val receiver: EditPrebookingViewModel
) : () -> Unit {
    override fun invoke() {
        val vm = receiver
        var vehicleError = if (vm.lastVehicle == null) {
            vm.getString(R.string.prebook_vehicle_type_inline_warning, vm.selectedVehicle?.name ?: "")
        } else {
            null
        }
        // stopLabels is cleared and then refilled, keyed by stop id (empty when the id is null),
        // so errors from an earlier attempt do not remain.
        val stopsError = vm.stopLabels.apply { clear() }
        vm.booking?.stops?.forEach {
            if (it.coordinates == null) {
                stopsError[it.id.orEmpty()] = vm.getString(R.string.generic_form_inline_error_message)
            }
        }

        vm.statusMessage.postValue(vehicleError)

        if (vehicleError == null && stopsError.isEmpty()) {
            vm.saveButtonState.postValue(vm.saveButtonState.value?.copy(isLoading = true))

            vm.viewModelScope.launch(Dispatchers.IO) {
                vm.saveBooking()
            }
        } else {
            vm.booking?.let { booking ->
                vm.viewModelScope.launch(Dispatchers.IO, block = RebuildItemsCoroutine(vm, booking))
            }
        }
    }
}
