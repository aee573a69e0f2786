package app.prebooking

import android.app.Application
import vehiclelist.VehicleListViewModel

/**
 * The vehicle list of the prebooking flow (EditPrebookingConfirmationVehicleListFragment): the
 * vehicle classes of the fleet the screen was opened with.
 */
class PrebookingBaseFragment(application: Application) : VehicleListViewModel(application) {

    /** Lists the vehicle classes of the fleet [fleetId]. */
    fun setFleetId(fleetId: String) {
        TODO("needs the vehicle classes of a fleet from the booking flow's fleet repository")
    }
}
