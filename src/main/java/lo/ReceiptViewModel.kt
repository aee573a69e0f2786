package lo

import android.app.Application
import androidx.lifecycle.MutableLiveData
import booking.BookingState
import app.di2.SingletonComponentImpl
import app.prebooking.PrebookingEvents
import bookinghistory.BookingHistoryRepository
import clock.ClockProvider
import com.belronex.core.domain.model.booking.DomainBookingPricing
import com.belronex.passengerapp.presentation.base.BaseViewModel
import dagger.hilt.internal.GeneratedComponentManager
import dm.ErrorMapper
import dm.ResourceProvider
import formatting.AmountFormatterImpl
import gi.AppSettings
import historyformatting.statusText
import i8.FeatureFlags
import an.NetworkMonitor
import qg.AnalyticsTracker
import result.FetchResult
import we.PickupLocationRepository

/**
 * The details of an active or past ride, loaded from the backend; HistoryDetailsFragment shows
 * them (historydetailsviewmodel.HistoryDetailsViewModel names it). Its fees open the fees tooltip.
 */
class ReceiptViewModel(
    application: Application,
    private val bookingHistoryRepository: BookingHistoryRepository,
    private val configurationRepository: PickupLocationRepository,
    private val goToFeesTooltip: (DomainBookingPricing) -> Unit,
    private val onBackFromHistoryDetails: () -> Unit,
) : BaseViewModel(application) {

    /** The signature app.di.CoreProviders builds it with; the bookings come from the singleton's repository. */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        application: Application,
        appSettings: AppSettings,
        resourceProvider: ResourceProvider,
        analyticsTracker: AnalyticsTracker,
        clockProvider: ClockProvider,
        errorMapper: ErrorMapper,
        featureFlags: FeatureFlags,
        prebookingEvents: PrebookingEvents,
        networkMonitor: NetworkMonitor,
        configurationRepository: PickupLocationRepository,
        goToFeesTooltip: (DomainBookingPricing) -> Unit,
        onBackFromHistoryDetails: () -> Unit,
    ) : this(
        application,
        ((application as GeneratedComponentManager<*>).generatedComponent() as SingletonComponentImpl).bookingHistoryRepository(),
        configurationRepository, goToFeesTooltip, onBackFromHistoryDetails,
    )

    /** The details of the ride shown; null while they load. */
    val detailsLiveData = MutableLiveData<BookingState?>()

    /** The ride's price and its status, as the screen shows them. */
    val priceLiveData = MutableLiveData<String>()
    val statusLiveData = MutableLiveData<String>()

    /** Loads the details of the ride [rideId] into [detailsLiveData]; a failed load shows the error state. */
    suspend fun loadDetails(rideId: String) {
        when (val result = bookingHistoryRepository.booking(rideId)) {
            is FetchResult.Success -> {
                val ride = result.value
                priceLiveData.postValue(AmountFormatterImpl().format(ride.fare?.amount, configurationRepository.getCurrencyCode()))
                statusLiveData.postValue(ride.status?.let { getApplication<Application>().getString(statusText(it)) }.orEmpty())
                detailsLiveData.postValue(ride)
                updateVisibility(0)
            }
            is FetchResult.Failure -> updateVisibility(1)
        }
    }

    /** The details screen shows nothing beside the ride. */
    suspend fun loadDetailsState() = Unit

    /** The details screen has no selectable items: there is no selection to clear. */
    fun clearSelection(selection: String?) = Unit

    /** The fees row: the fees tooltip opens on the ride's pricing. */
    fun onFeesClicked() {
        detailsLiveData.value?.pricing?.let(goToFeesTooltip)
    }

    fun onBackClicked() = onBackFromHistoryDetails()
}
