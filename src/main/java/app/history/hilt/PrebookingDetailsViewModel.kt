package app.history.hilt

import aj.PaymentOptionsRepository
import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import bi.BookingRepository
import booking.BookingState
import com.belronex.passengerapp.presentation.base.BaseViewModel
import dm.Dispatcher
import dm.ErrorMapper
import ei.FavouritesRepository
import em.BookingEventRecorder
import gj.VehicleTypeRepository
import qg.AnalyticsTracker
import qk.FlightTrackingRepository
import we.PickupLocationRepository
import yh.ServiceClient
import yn.EditPrebookingViewModelAdapter
import yn.PrebookingDetailsNavigation

/**
 * The details of an upcoming prebooking, as app/di builds it; HistoryPrebookingDetailsFragment
 * shows it.
 */
class PrebookingDetailsViewModel(
    application: Application,
    private val analyticsTracker: AnalyticsTracker,
    private val favouritesRepository: FavouritesRepository,
    private val serviceClient: ServiceClient,
    private val bookingRepository: BookingRepository,
    private val vehicleTypeRepository: VehicleTypeRepository,
    private val paymentOptionsRepository: PaymentOptionsRepository,
    private val flightTrackingRepository: FlightTrackingRepository,
    private val bookingEventRecorder: BookingEventRecorder,
    private val errorMapper: ErrorMapper,
    private val dispatcher: Dispatcher,
    private val configurationRepository: PickupLocationRepository,
    private val editPrebookingAdapter: EditPrebookingViewModelAdapter,
    private val prebookingDetailsNavigation: PrebookingDetailsNavigation,
) : BaseViewModel(application) {

    /** The prebooking the screen shows, from its navigation arguments. */
    var prebooking: BookingState? by mutableStateOf(null)

    /** Loads the details of [prebooking] shown beside its route. */
    fun loadDetails() {
        TODO("needs the prebooking details API of the backend")
    }

    /** The edit action of the details screen: the edit-prebooking screen opens. */
    fun onEditPrebooking() {
        TODO("needs the edit-prebooking route of the booking flow (PrebookingDetailsNavigation)")
    }
}
