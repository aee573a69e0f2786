package offerlist

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import vehiclelist.VehicleListViewModel
import wd.FleetOffer
import zh.BookingOptionsRepository

/**
 * The offer's vehicle list: the vehicle list screen, handed the vehicle classes of the offer. The
 * one the passenger taps becomes the booking's vehicle, and the list closes back to the offer.
 */
class OfferVehicleListViewModel(
    application: Application,
    private val bookingOptionsRepository: BookingOptionsRepository,
    private val onDismiss: () -> Unit,
) : VehicleListViewModel(application) {

    fun setOffers(offers: List<FleetOffer>) {
        loadVehicles(offers)
    }

    override fun selectVehicle(vehicle: FleetOffer) {
        viewModelScope.launch(Dispatchers.IO) {
            bookingOptionsRepository.update { it.copy(vehicle = vehicle, fare = vehicle.fare) }
            withContext(Dispatchers.Main) { onDismiss() }
        }
    }
}
