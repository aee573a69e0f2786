package pendingtracking

import android.app.Application
import app.elnovia.BaseElnoViaViewModel
import configuration.ConfigurationRepository
import fetchers.BookingFetcher
import fetchers.BookingService
import preconditions.LoadPrecondition
import pricing.PriceFormatter
import rides.BaseRideRepository
import tracking.EventTracker

/**
 * View model of the pending ride screen: the ride-tracking base's booking polling and
 * cancellation, with nothing of its own.
 */
class PendingElnoViaViewModel(
    application: Application,
    bookingFetcher: BookingFetcher,
    bookingService: BookingService,
    rideRepository: BaseRideRepository,
    eventTracker: EventTracker,
    priceFormatter: PriceFormatter,
    onLoad: suspend () -> Unit,
    loadPrecondition: LoadPrecondition,
    cancelBookingUseCase: suspend (String) -> Unit,
    onDismiss: suspend () -> Unit,
    onRefreshAction: suspend () -> Unit,
    configurationRepository: ConfigurationRepository,
) : BaseElnoViaViewModel(
    application,
    bookingFetcher,
    bookingService,
    rideRepository,
    eventTracker,
    priceFormatter,
    onLoad,
    loadPrecondition,
    cancelBookingUseCase,
    onDismiss,
    onRefreshAction,
    configurationRepository,
)
