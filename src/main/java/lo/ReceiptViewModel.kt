package lo

import android.app.Application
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
 * The receipt of a past ride, as app/di builds it; the screen that shows it is not built yet.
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
) : BaseViewModel(application)
