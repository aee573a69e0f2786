package lo

import android.app.Application
import androidx.lifecycle.MutableLiveData
import booking.BookingState
import app.prebooking.PrebookingEvents
import clock.ClockProvider
import com.belronex.core.domain.model.booking.DomainBookingPricing
import com.belronex.passengerapp.presentation.base.BaseViewModel
import dm.ErrorMapper
import dm.ResourceProvider
import gi.AppSettings
import i8.FeatureFlags
import an.NetworkMonitor
import qg.AnalyticsTracker
import we.PickupLocationRepository

/**
 * The receipt of a past ride, as app/di builds it; HistoryDetailsFragment shows it
 * (historydetailsviewmodel.HistoryDetailsViewModel names it).
 */
class ReceiptViewModel(
    application: Application,
    private val appSettings: AppSettings,
    private val resourceProvider: ResourceProvider,
    private val analyticsTracker: AnalyticsTracker,
    private val clockProvider: ClockProvider,
    private val errorMapper: ErrorMapper,
    private val featureFlags: FeatureFlags,
    private val prebookingEvents: PrebookingEvents,
    private val networkMonitor: NetworkMonitor,
    private val configurationRepository: PickupLocationRepository,
    private val goToFeesTooltip: (DomainBookingPricing) -> Unit,
    private val onBackFromHistoryDetails: () -> Unit,
) : BaseViewModel(application) {

    /** The details of the ride shown; null while they load. */
    val detailsLiveData = MutableLiveData<BookingState?>()

    /** Loads the details of the ride [rideId] into [detailsLiveData]. */
    suspend fun loadDetails(rideId: String) {
        TODO("needs the ride details API of the backend")
    }

    /** Loads the state the details screen shows beside the ride. */
    suspend fun loadDetailsState() {
        TODO("needs the ride details API of the backend")
    }

    /** Clears the item picked on the details screen; null picks none. */
    fun clearSelection(selection: String?) {
        TODO("needs the ride details screen's selectable items, which no issue has built yet")
    }
}
