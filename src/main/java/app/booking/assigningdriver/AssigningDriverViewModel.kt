/*
 * Drives the screen shown while a booked ride waits for a driver, and publishes everything the
 * view renders through one state flow. When the base class reports a loaded booking, the fare is
 * fetched if missing, pricing and booking details are mapped into that state, and the wait screen
 * type is chosen from the booking's wait state. For confirmed bookings on the short-wait screen, a
 * coroutine job cycles through waiting messages on a timer until the job stops or the screen type
 * changes. The remaining overrides turn base-class hooks into analytics events, and a
 * live-location choice is saved to the store and hides the sharing prompt.
 */
package app.booking.assigningdriver

import account.AccountRepository
import account.AccountSessionManager
import android.app.Application
import androidx.lifecycle.viewModelScope
import bookingdetails.BookingDetailsModel
import bookingdetailsmapping.mapBookingDetails
import bookingmodel.BookingStatus
import bookingmodel.BookingWaitState
import bookings.BookingRepository
import com.belronex.passengerapp.presentation.base.trackAsync
import com.zoomtaxis.passengerapp.R
import configuration.ConfigurationRepository
import extensions.getString
import fetchers.BookingFetcher
import fare.Fare
import fareformatting.FareFormatter
import fares.DefaultFetchFareUseCase
import fares.FetchFareUseCase
import formatting.DefaultPricingSource
import formatting.PricingSource
import formatting.RideTextFormatter
import formatting.TextFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livelocation.DefaultLiveLocationStore
import livelocation.LiveLocationMode
import livelocation.LiveLocationStore
import location.DefaultLocationProvider
import location.LocationProvider
import navigation.Navigator
import pricing.DefaultPriceFormatter
import pricing.PriceFormatter
import pricingmapping.mapPricingItems
import repositories.BookingEventBus
import repositories.ScreenDismissedAction
import repositories.InitialLoadAction
import repositories.BookingCancelledAction
import repositories.PollingTickAction
import result.FetchResult
import app.elnovia.BaseElnoViaViewModel
import tracking.DefaultEventChannel
import tracking.EventChannel
import trackingevents.CancelRideEvent
import trackingevents.ContactDriverEvent
import trackingevents.MessageDriverEvent
import trackingevents.ShareLocationOffEvent
import trackingevents.ShareLocationOnEvent
import trackingevents.SupportEvent
import trackingevents.TripDetailsEvent

// Base duration from which the display time of each short-wait message step is derived.
private const val SHORT_WAIT_TIME_LENGTH_IN_SECONDS = 15

class AssigningDriverViewModel(
    application: Application,
    accountRepository: BookingFetcher,
    accountSessionManager: AccountSessionManager,
    bookingRepository: BookingRepository,
    rideTextFormatter: RideTextFormatter,
    fareFormatter: FareFormatter,
    pricingSource: DefaultPricingSource,
    locationProvider: DefaultLocationProvider,
    elnoViaRepository: BookingCancelledAction,
    driverRepository: ScreenDismissedAction,
    vehicleRepository: PollingTickAction,
    paymentRepository: InitialLoadAction,
    navigator: Navigator,
    fetchFareUseCase: DefaultFetchFareUseCase,
    eventChannel: DefaultEventChannel,
    priceFormatter: DefaultPriceFormatter,
    configurationRepository: ConfigurationRepository,
    bookingEventBus: BookingEventBus,
    liveLocationStore: DefaultLiveLocationStore,
) : BaseElnoViaViewModel(
    application,
    accountRepository,
    accountSessionManager,
    bookingRepository,
    eventChannel,
    pricingSource,
    paymentRepository,
    navigator,
    elnoViaRepository,
    driverRepository,
    vehicleRepository,
    configurationRepository,
) {

    /**
     * These narrow the constructor arguments, so the class body uses only the interfaces while the
     * constructor takes concrete implementations.
     */
    private val rideTextFormatter: TextFormatter = rideTextFormatter
    private val fareFormatter: TextFormatter = fareFormatter
    private val pricingSource: PricingSource = pricingSource
    private val locationProvider: LocationProvider = locationProvider
    private val fetchFareUseCase: FetchFareUseCase = fetchFareUseCase
    private val eventChannel: EventChannel = eventChannel
    private val priceFormatter: PriceFormatter = priceFormatter
    private val configurationRepository: ConfigurationRepository = configurationRepository
    private val bookingEventBus: () -> Unit = bookingEventBus
    private val liveLocationStore: LiveLocationStore = liveLocationStore

    /**
     * Every change goes through update with copy, so fields not named in a given update keep their
     * previous values.
     */
    val uiState = MutableStateFlow(AssigningDriverUiState())

    /**
     * Fallback messages for the short-wait animation. The size of this list also sets each step's
     * display time, even when messages from the booking are shown instead.
     */
    val loadingMessages: List<String> =
        listOf(
            getString(R.string.assigning_driver_trip_message_1),
            getString(R.string.assigning_driver_trip_message_2),
            getString(R.string.assigning_driver_trip_message_3),
        )

    /**
     * onBookingLoaded checks this job so that it does not start a second animation while one is
     * still active.
     */
    private var pollingJob: Job? = null
    /**
     * Stays null after a failed fetch, so the next onBookingLoaded tries again.
     */
    private var fare: Fare? = null
    /**
     * Set on each confirmed-booking load. When it is null, the animation uses loadingMessages.
     */
    private var longWaitMessagesFromApi: List<String>? = null

    private suspend fun animateShortWaitingScreen() {
        // Integer division of the base duration by the message count gives 15 / 3 = 5, so each
        // step lasts 5000 ms.
        val messageShowTimeInMilliSeconds =
            (SHORT_WAIT_TIME_LENGTH_IN_SECONDS / loadingMessages.size) * 1000L
        val messageToDisplay = longWaitMessagesFromApi ?: loadingMessages
        // With three messages at 5000 ms per step, each message stays about 20 seconds and a full
        // pass lasts about 60 seconds.
        val repeatCount = 4

        for (pollingMessage in messageToDisplay) {
            // Resets step to -1 so the first increment below shows step 0. Steps therefore run
            // from 0 through 3 for each message.
            uiState.update {
                it.copy(
                    index = repeatCount,
                    step = -1,
                )
            }
            // Each message is shown for several steps while the short-wait screen is still active
            for (i in 0 until repeatCount) {
                // A null job compares as null rather than false, so this check only stops once a
                // job exists and is inactive. Each break ends only the current message's steps,
                // and the outer loop still moves on to the next message.
                if (pollingJob?.isActive == false) break
                if (uiState.value.waitScreen != WaitScreenType.SHORT_WAIT_SCREEN) break
                uiState.update {
                    it.copy(
                        currentMessage = pollingMessage,
                        index = repeatCount,
                        step = it.step + 1,
                    )
                }
                // The coroutine suspends here, so cancelling pollingJob ends the animation at this
                // point.
                delay(timeMillis = messageShowTimeInMilliSeconds)
            }
        }
    }

    /**
     * Only the short-wait state maps to the short screen. Every other state, and the null that
     * comes from a missing booking, gives the long-wait screen.
     */
    private fun resolveWaitScreen(waitState: BookingWaitState?): WaitScreenType {
        return if (waitState == BookingWaitState.ASSIGNING_DRIVER_SHORT_WAIT) {
            WaitScreenType.SHORT_WAIT_SCREEN
        } else {
            WaitScreenType.LONG_WAIT_SCREEN
        }
    }

    /**
     * Runs the use case on the IO dispatcher and stores a successful result in fare. A failure is
     * ignored and leaves fare as it was.
     */
    private suspend fun fetchFare() {
        withContext(Dispatchers.IO) {
            when (val result = fetchFareUseCase.execute()) {
                is FetchResult.Failure -> Unit
                is FetchResult.Success -> fare = result.value
            }
        }
    }

    /**
     * The base class can call this repeatedly, and each call rebuilds the UI state from the
     * current booking.
     */
    override fun onBookingLoaded() {
        viewModelScope.launch {
            // After one successful fetch, later loads reuse the cached fare and skip the call.
            if (fare == null) {
                fetchFare()
            }

            // This is null when the booking has no pricing.
            val pricingItems = booking?.pricing?.let { pricing ->
                mapPricingItems(
                    pricing,
                    this@AssigningDriverViewModel,
                    pricingSource,
                    configurationRepository.getCurrencyCode(),
                    true,
                )
            }
            val currentBooking = booking
            // The booking is copied into a local so the null check can guard the formatter call.
            // Without pricing, the breakdown is an empty list rather than null.
            val fareBreakdown =
                if (currentBooking?.pricing == null) {
                    emptyList()
                } else {
                    priceFormatter.format(currentBooking.pricing!!)
                }

            uiState.update {
                // update may re-run this block when the state changes concurrently, so every value
                // is derived here again on each attempt.
                val waitScreen = resolveWaitScreen(waitState = booking?.waitState)
                val searchTitle = getString(R.string.elnoVia_screen_main_title_searchDriver)
                val latestBooking = booking
                val bookingId = latestBooking?.id
                val bookingDetails =
                    if (latestBooking != null) {
                        val application = getApplication<Application>()
                        // Merges the cached fare into a copy of the booking so that the details
                        // mapper formats it together with the ride data.
                        val bookingWithFare = latestBooking.copy(fare = fare)
                        BookingDetailsModel(
                            mapBookingDetails(
                                application,
                                bookingWithFare,
                                rideTextFormatter,
                                fareFormatter,
                                locationProvider,
                                configurationRepository.getCurrencyCode(),
                            )
                        )
                    } else {
                        null
                    }
                // shareLocation is true only while the live-location mode is still UNKNOWN, so the
                // sharing prompt stays visible until the user picks a mode.
                it.copy(
                    searchTitle = searchTitle,
                    isBookingLoaded = true,
                    waitScreen = waitScreen,
                    bookingId = bookingId,
                    booking = bookingDetails,
                    pricingItems = pricingItems,
                    fareBreakdown = fareBreakdown,
                    shareLocation = liveLocationStore.getMode() == LiveLocationMode.UNKNOWN,
                )
            }

            // The title override, message list and animation apply only when the long-wait info
            // reports BOOKING_CONFIRMED. Otherwise the search-driver title set above remains.
            if (booking?.longWaitInfo?.status == BookingStatus.BOOKING_CONFIRMED) {
                // A title from the booking takes precedence. Without one, the short-wait state
                // falls back to the search-driver title and every other state to the long-wait
                // title.
                val title =
                    when (booking?.waitState) {
                        BookingWaitState.ASSIGNING_DRIVER_SHORT_WAIT -> {
                            booking?.longWaitInfo?.title
                                ?: getString(R.string.elnoVia_screen_main_title_searchDriver)
                        }

                        else -> {
                            booking?.longWaitInfo?.title
                                ?: getString(R.string.assigning_driver_long_wait_title)
                        }
                    }

                // This is replaced on every confirmed load, so if the booking has no message list,
                // a later animation goes back to loadingMessages.
                longWaitMessagesFromApi = booking?.longWaitInfo?.messages
                uiState.update {
                    it.copy(
                        searchTitle = title,
                    )
                }
                // Prevent multiple jobs
                if (pollingJob == null || pollingJob?.isActive == false) {
                    // The animation starts only on the short-wait screen. On the long-wait screen,
                    // no job is launched.
                    if (resolveWaitScreen(waitState = booking?.waitState) == WaitScreenType.SHORT_WAIT_SCREEN) {
                        // At this point the job is null or already finished, so cancelling and
                        // clearing it only drops the old reference.
                        pollingJob?.cancel()
                        pollingJob = null
                        // The job runs in viewModelScope, so it ends with the ViewModel. Once all
                        // messages have been shown it completes, and a later load can start a
                        // fresh one.
                        pollingJob = viewModelScope.launch {
                            animateShortWaitingScreen()
                        }
                    }
                }
            }
        }
    }

    /**
     * Each of these base-class hooks only sends one analytics event through the event channel and
     * leaves the UI state unchanged.
     */
    override fun onRefreshStarted() {
        trackAsync(
            analyticsEvent = TripDetailsEvent,
            eventChannel = eventChannel,
        )
    }

    override fun onCancelBookingStarted() {
        trackAsync(
            analyticsEvent = ContactDriverEvent,
            eventChannel = eventChannel,
        )
    }

    override fun trackCancelDialogView() {
        trackAsync(
            analyticsEvent = MessageDriverEvent,
            eventChannel = eventChannel,
        )
    }

    override fun onCancellationRequested() {
        trackAsync(
            analyticsEvent = SupportEvent,
            eventChannel = eventChannel,
        )
    }

    override fun onBookingCancelled() {
        trackAsync(analyticsEvent = CancelRideEvent, eventChannel = eventChannel)
    }

    /**
     * Saving any mode other than UNKNOWN also makes later loads compute shareLocation as false.
     * The matching on or off event is sent as well.
     */
    fun setShareLiveLocation(shareCurrentLocation: Boolean) {
        if (shareCurrentLocation) {
            liveLocationStore.setMode(LiveLocationMode.SHARE_LIVE_LOCATION)
            trackAsync(analyticsEvent = ShareLocationOnEvent, eventChannel = eventChannel)
        } else {
            liveLocationStore.setMode(LiveLocationMode.DO_NOT_SHARE_LIVE_LOCATION)
            trackAsync(analyticsEvent = ShareLocationOffEvent, eventChannel = eventChannel)
        }
        // The prompt is hidden whichever choice was made.
        uiState.update {
            it.copy(
                shareLocation = false,
            )
        }
    }
}
