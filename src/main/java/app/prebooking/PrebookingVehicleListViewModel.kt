package app.prebooking

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import vehiclelist.VehicleListViewModel
import wd.FleetOffer

/**
 * The vehicle list of the prebooking flow (EditPrebookingConfirmationVehicleListFragment): the
 * vehicle classes of the fleet the screen was opened with, as [draft] last quoted them; the tapped
 * one goes into the draft, then [onChosen].
 */
class PrebookingVehicleListViewModel(
    application: Application,
    private val draft: PrebookingDraft,
    private val onChosen: () -> Unit,
) : VehicleListViewModel(application) {

    /** Lists the vehicle classes of the fleet [fleetId] (its name); all of them when no fleet has it. */
    fun setFleetId(fleetId: String) =
        loadVehicles(draft.fleets.filter { it.name == fleetId }.ifEmpty { draft.fleets }.flatMap { it.offers })

    override fun selectVehicle(vehicle: FleetOffer) {
        viewModelScope.launch {
            draft.select(vehicle)
            onChosen()
        }
    }
}
