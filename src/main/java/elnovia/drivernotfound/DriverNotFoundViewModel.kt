/*
 * Drives the driver-not-found screen on top of a ride-tracking base view model. Init fills the
 * default title and subtitles from string resources and sets a CTA that starts rescheduling. When
 * a booking loads with a dispatch-cancelled long wait, its title, subtitles and pre-booking flag
 * replace the defaults. Rescheduling runs a date picker given a fetched max date, then a time
 * picker seeded with the chosen date, then submits a copy of the booking with the new time and
 * calls onTimeSelected.
 */
package elnovia.drivernotfound

import analytics.EventTracker
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.elnovia.BaseElnoViaViewModel
import booking.BookingFetcher
import booking.BookingRepository
import booking.model.BookingStatus
import com.zoomtaxis.passengerapp.R
import configuration.ConfigurationRepository
import data.FetchResult
import fetchers.BookingProvider
import java.time.ZonedDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import preconditions.LoadPrecondition
import prebooking.MaxDateProvider
import pricing.PriceFormatter
import ride.CancelBookingUseCase
import ride.RideRepository
import time.TimeProvider
import ui.cta.CtaState
import util.getString

class DriverNotFoundViewModel(
    application: Application,
    private val updateBookingUseCase: BookingFetcher,
    private val maxDateProvider: MaxDateProvider,
    private val datePicker: suspend (currentDateTime: ZonedDateTime?, maxDateTime: ZonedDateTime?) -> FetchResult<ZonedDateTime>,
    private val pickTimeFunction: suspend (currentDateTime: ZonedDateTime?) -> FetchResult<ZonedDateTime>,
    eventTracker: EventTracker,
    bookingRepository: BookingRepository,
    onCancelStarted: () -> Unit,
    rideRepository: RideRepository,
    cancelBookingUseCase: CancelBookingUseCase,
    priceFormatter: PriceFormatter,
    onBookingCancelled: (bookingId: String?) -> Unit,
    timeProvider: TimeProvider,
    onLoad: () -> Unit,
    onRefreshAction: () -> Unit,
    private val onTimeSelected: suspend ()-> Unit,
    configurationRepository: ConfigurationRepository,
    // What the ride-tracking base needs and the parameters above do not give it.
    bookingFetcher: BookingProvider,
    loadPrecondition: LoadPrecondition,
    onDismiss: suspend () -> Unit,
) : BaseElnoViaViewModel(
    application,
    bookingFetcher,
    bookingFetcher,
    rideRepository,
    eventTracker,
    priceFormatter,
    onLoad::invoke,
    loadPrecondition,
    cancelBookingUseCase,
    onDismiss,
    onRefreshAction::invoke,
    configurationRepository,
) {

    /**
     * The screen reads this through collectAsState; init and onBookingLoaded update it.
     */
    val uiState = MutableStateFlow(DriverNotFoundScreenState())

    // State variables
    private var selectedDateTime: ZonedDateTime? = null
    /**
     * These are the default subtitles, also used when the booking's own list does not hold exactly
     * two entries.
     */
    private val subtitles = listOf(
        getString(R.string.elnoVia_driverNotFound_screen_subtitle1),
        getString(R.string.elnoVia_driverNotFound_screen_subtitle2),
    )
    private val title = getString(R.string.elnoVia_driverNotFound_screen_title)
    val ctaState: MutableLiveData<CtaState> = MutableLiveData()

    init {
        val cta = getString(R.string.elnoVia_driverNotFound_screen_cta)
        // The CTA is enabled from the start; tapping it begins the date-then-time flow.
        ctaState.value = CtaState(cta, true) {
            requestRescheduleBooking()
        }
        uiState.update { state ->
            state.copy(
                title = getString(R.string.elnoVia_driverNotFound_screen_title),
                subtitles = subtitles
            )
        }
    }

    override fun onBookingLoaded() {
        stopAutoRefresh()
        booking?.longWaitInfo?.let {
            // Other statuses leave the state untouched, keeping the defaults from init.
            if (it.status == BookingStatus.DISPATCH_CANCELLED) {
                // For example, one or three server subtitles fall back to both default lines,
                // while exactly two are used as given.
                val subtitles = it.subtitles?.takeIf { subtitles -> subtitles.size == 2 } ?: subtitles
                // A missing title falls back to the resource title, and a missing pre-booking flag
                // keeps the CTA visible.
                uiState.update { state ->
                    state.copy(
                        title = it.title ?: title,
                        subtitles = subtitles,
                        allowPreBooking = it.allowPreBooking ?: true
                    )
                }
            }
        }
    }

    private fun requestRescheduleBooking() {
        viewModelScope.launch(Dispatchers.Main) {
            // The value is captured before switching threads so the picker opens on the last
            // chosen value, or null on first use.
            val currentDateTime = selectedDateTime
            withContext(Dispatchers.IO) {
                // The max-date lookup runs on IO, and an error passes null as the max date.
                when (val maxDate = maxDateProvider.getMaxDate()) {
                    is FetchResult.Success -> maxDate.data
                    is FetchResult.Error -> null
                }
            }.also { maxDateTime ->
                when (val newSelectedDate = datePicker(currentDateTime, maxDateTime)) {
                    is FetchResult.Success -> {
                        // The picked date is kept so the time picker starts from it; a cancelled
                        // or failed pick ends the flow here.
                        selectedDateTime = newSelectedDate.data
                        showTimePicker()
                    }
                    is FetchResult.Error -> Unit
                }
            }
        }
    }

    private fun showTimePicker() {
        viewModelScope.launch(Dispatchers.Main) {
            // Cancelling or failing the time pick leaves the booking and the selection unchanged.
            when (val pickedTime = pickTimeFunction(selectedDateTime)) {
                is FetchResult.Success -> {
                    val newSelectedTime = pickedTime.data
                    selectedDateTime = newSelectedTime
                    // With no booking loaded, nothing is submitted, but onTimeSelected still runs.
                    booking?.copy(
                        dateTime = newSelectedTime,
                    )?.let { it -> updateBookingUseCase.fetchBooking(it) }

                    onTimeSelected()
                }
                is FetchResult.Error -> Unit
            }
        }
    }
}
