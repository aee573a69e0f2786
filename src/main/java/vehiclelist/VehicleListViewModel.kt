package vehiclelist

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.belronex.passengerapp.presentation.base.BaseViewModel
import wd.FleetOffer

/**
 * The vehicle list screen: the vehicle classes it was opened with.
 */
open class VehicleListViewModel(application: Application) : BaseViewModel(application) {

    val vehicles = MutableLiveData<List<FleetOffer>>()

    fun loadVehicles(vehicles: List<FleetOffer>) {
        this.vehicles.postValue(vehicles)
    }

    /** A vehicle of the list was tapped; the lists that choose a vehicle override it. */
    open fun selectVehicle(vehicle: FleetOffer) { }
}
