package offerlist

import android.app.Application
import vehiclelist.VehicleListViewModel
import wd.FleetOffer

/**
 * The offer's vehicle list: the vehicle list screen, handed the vehicle classes of the offer.
 */
class OfferVehicleListViewModel(application: Application) : VehicleListViewModel(application) {

    fun setOffers(offers: List<FleetOffer>) {
        loadVehicles(offers)
    }
}
