/*
 * A base view model for a ride-tracking screen that loads a booking, polls it on a timer, and
 * drives the cancel button and cancellation dialog. load() runs the screen's onLoad only when a
 * precondition passes. refresh() fetches the booking, stores it in booking and bookingLiveData,
 * updates the cancel state and starts the timer, whose ticks call performRefreshAction. Cancelling
 * goes from requestCancellation through the dialog to cancelBooking, which disables the button and
 * calls the ride repository; on success it stops polling and passes the id to
 * cancelBookingUseCase. While cancelJob is non-null, a finished booking does not stop or block
 * polling, and subclasses hook in through the open no-op methods.
 */
package app.elnovia

import analytics.AnalyticsEvent
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import booking.BookingState
import bookingmodel.BookingStatus
import booking.isFinished
import bookingfetch.BookingFetchResult
import com.belronex.passengerapp.presentation.base.BaseViewModel
import com.belronex.passengerapp.presentation.base.CancellationLoaderInputMessage
import com.belronex.passengerapp.presentation.base.HideLoaderInputMessage
import com.belronex.passengerapp.presentation.base.trackAsync
import com.zoomtaxis.passengerapp.R
import components.ButtonState
import configuration.ConfigurationRepository
import errors.DomainError
import events.Event
import fetchers.BookingFetcher
import fetchers.BookingProvider
import fetchers.BookingService
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import mapping.errorMessageOf
import messages.DialogInputMessage
import messages.GenericErrorMessage
import preconditions.LoadPrecondition
import pricing.PriceFormatter
import result.PaymentResult as CommandResult
import result.FetchResult
import rides.BaseRideRepository
import rides.RideRepository
import states.CancelButtonStatus
import strings.resolveString
import tracking.AnalyticsTracker
import tracking.EventTracker
import usecases.ResultUseCase
import java.util.Timer
import java.util.TimerTask

/**
 * Each screen supplies its own behavior through the suspend lambdas: onLoad after a passing
 * precondition, onDismiss on dismissal, onRefreshAction on each timer tick, and
 * cancelBookingUseCase with the booking id after a successful cancellation.
 */
abstract class BaseElnoViaViewModel(
    application: Application,
    bookingFetcher: BookingFetcher,
    bookingService: BookingService,
    rideRepository: BaseRideRepository,
    eventTracker: EventTracker,
    private val priceFormatter: PriceFormatter,
    private val onLoad: suspend () -> Unit,
    loadPrecondition: LoadPrecondition,
    private val cancelBookingUseCase: suspend (String) -> Unit,
    private val onDismiss: suspend () -> Unit,
    private val onRefreshAction: suspend () -> Unit,
    private val configurationRepository: ConfigurationRepository
) : BaseViewModel(application) {

    /**
     * After one load(), later calls on this instance do nothing until requestDismiss() clears it.
     */
    private var loading: Boolean = false

    // BaseViewModel's loading state and event streams, under the names this class uses.
    private val isLoading: LiveData<Boolean> get() = getLoadingVisibility()
    private val dialogMessages get() = dialogEvent
    private val loaderMessages get() = loaderEvent
    private val errorMessages get() = errorEvent

    /**
     * The booking from the last successful fetch; a failed fetch leaves it as it was. It is
     * written from IO coroutines in refresh().
     */
    var booking: BookingState? = null

    /**
     * The refresh started by the latest timer tick; a tick starts another only once this one has
     * completed, so refreshes never overlap.
     */
    private var refreshJob: Deferred<Unit>? = null
    /**
     * Non-null only while a cancel request runs; its completion handler sets it back to null.
     */
    private var cancelJob: Job? = null
    /**
     * Non-null while polling runs, which keeps startRefreshTimer from creating a second timer.
     */
    private var refreshTimer: Timer? = null

    /**
     * The constructor arguments are kept under the supertypes this class needs.
     */
    protected val bookingService: BookingProvider = bookingService
    private val rideRepository: RideRepository = rideRepository
    private val eventTracker: AnalyticsTracker = eventTracker
    private val loadPrecondition: ResultUseCase<Boolean> = loadPrecondition

    /**
     * True when the current booking offers a cancellation, and forced to false while a cancel
     * request runs; both cancel button streams derive from it.
     */
    private val cancelEnabled: MutableLiveData<Boolean> = MutableLiveData()

    val bookingLiveData = MutableLiveData<BookingState>()

    val cancelButtonState: LiveData<ButtonState> = cancelEnabled.map(CancelDialogMapper(this))

    /**
     * Recomputed whenever the enabled flag or the base loading state changes.
     */
    val cancelButtonStatus: MediatorLiveData<CancelButtonStatus> =
        MediatorLiveData<CancelButtonStatus>().also { status ->
            status.addSource(cancelEnabled) { status.postValue(computeCancelButtonStatus()) }
            status.addSource(isLoading) { status.postValue(computeCancelButtonStatus()) }
        }

    protected var bookingFetcher: BookingProvider = bookingFetcher

    /**
     * Filled in asynchronously by init; until then it stays at its initial value.
     */
    private var currencyCode: String = ""

    init {
        viewModelScope.launch(Dispatchers.IO) {
            currencyCode = configurationRepository.getCurrencyCode()
        }
    }

    /**
     * Default polling period of five seconds; subclasses change it by overriding
     * getRefreshInterval.
     */
    private val refreshIntervalMillis: Long = 5000L

    /**
     * Loading wins over enabled, and a null counts as false: enabled=true with loading=true gives
     * LOADING, while enabled=false with loading=false gives DISABLED.
     */
    private fun computeCancelButtonStatus(): CancelButtonStatus {
        val enabled = cancelEnabled.value == true
        return if (enabled && isLoading.value != true) {
            CancelButtonStatus.ENABLED
        } else if (isLoading.value == true) {
            CancelButtonStatus.LOADING
        } else {
            CancelButtonStatus.DISABLED
        }
    }

    /**
     * Does nothing until a booking has been fetched; onBookingFinished runs on an IO coroutine
     * after the timer is stopped.
     */
    private fun updateCancellationState() {
        val booking = booking
        if (booking != null) {
            cancelEnabled.postValue(booking.cancellation != null)
            // A finished booking stops the polling, unless a cancellation is in progress.
            if (booking.status?.isFinished() == true && cancelJob == null) {
                trackAsync(eventTracker, AnalyticsEvent.RIDE_FINISHED)
                stopRefreshTimer()
                viewModelScope.launch(Dispatchers.IO) {
                    onBookingFinished()
                }
            }
        }
    }

    /**
     * Failure and NotFound collapse into the same "Missing booking" error, so callers cannot tell
     * them apart.
     */
    private suspend fun fetchBooking(): FetchResult<BookingState> =
        when (val result = bookingFetcher.fetch()) {
            is BookingFetchResult.Success -> FetchResult.Success(result.booking)
            is BookingFetchResult.Failure, BookingFetchResult.NotFound ->
                FetchResult.Failure(DomainError("Missing booking"))
        }

    /**
     * loading is cleared only after onDismiss returns, so a load() made in between is still
     * ignored.
     */
    override fun requestDismiss() {
        viewModelScope.launch(Dispatchers.IO) {
            stopRefreshTimer()
            onDismiss()
            loading = false
        }
    }

    open fun getRefreshInterval(): Long = refreshIntervalMillis

    /**
     * The flag is set before the coroutine launches, so a second call made while the precondition
     * runs is ignored.
     */
    fun load() {
        if (!loading) {
            loading = true
            viewModelScope.launch(Dispatchers.IO) {
                val result = loadPrecondition.execute()
                loading = result is FetchResult.Success && result.value
                if (result is FetchResult.Success) {
                    // onLoad() runs only on a successful precondition that yields true. Otherwise
                    // loading is cleared, so a later load() tries again.
                    if (result.value) {
                        onLoad()
                    }
                }
            }
        }
    }

    open fun onBookingFinished() {}

    open suspend fun performRefreshAction() {
        onRefreshAction()
    }

    open fun onRefreshStarted() {}

    /**
     * If the booking carries cancellation fees, they are formatted with the stored currency code
     * into the fees message; otherwise the plain cancel text is used. The dialog receives
     * cancelBooking as its confirm action and trackCancelDialogView as its second callback.
     */
    fun requestCancellation() {
        onCancellationRequested()
        val cancellationFees = booking?.pricing?.cancellationFees
        val formattedFees: String? = if (cancellationFees != null) {
            priceFormatter.format(cancellationFees.toDouble(), currencyCode)
        } else {
            null
        }
        val message = if (formattedFees != null) {
            resolveString(R.string.cancel_fees_cancel_popup, formattedFees)
        } else {
            resolveString(R.string.elnoVia_dialog_text_cancel)
        }
        dialogMessages.postValue(
            Event(
                DialogInputMessage(
                    resolveString(R.string.elnoVia_dialog_title_cancel),
                    message,
                    ::cancelBooking,
                    ::trackCancelDialogView
                )
            )
        )
    }

    /**
     * Returns silently when there is no booking or it has no id; otherwise the button is disabled
     * before the request starts.
     */
    private fun cancelBooking() {
        val booking = booking ?: return
        val bookingId = booking.id ?: return
        onCancelBookingStarted()
        loaderMessages.postValue(Event(CancellationLoaderInputMessage))
        cancelEnabled.postValue(false)
        val job = viewModelScope.launch(Dispatchers.IO) {
            when (val result = rideRepository.cancelBooking(bookingId)) {
                is CommandResult.Success -> {
                    stopRefreshTimer()
                    onBookingCancelled()
                    loaderMessages.postValue(Event(HideLoaderInputMessage))
                    cancelBookingUseCase(bookingId)
                }
                is CommandResult.Failure -> {
                    val error = result.error
                    errorMessages.postValue(
                        Event(
                            if (error != null && error.code == "BOOKING-COMMAND-82") {
                                errorMessageOf(error, CancellationErrorAction)
                            } else {
                                GenericErrorMessage()
                            }
                        )
                    )
                    loaderMessages.postValue(Event(HideLoaderInputMessage))
                }
            }
        }
        cancelJob = job
        // Runs on success, failure or cancellation of the job. It restores the button from the
        // latest booking and clears cancelJob, so finished-booking checks apply again.
        job.invokeOnCompletion {
            val current = this.booking
            if (current != null) {
                cancelEnabled.postValue(current.cancellation != null)
            }
            cancelJob = null
        }
    }

    /**
     * Synchronized with stopRefreshTimer on the same instance, so the check and assignment of
     * refreshTimer cannot interleave with a stop. The first tick runs at once (delay 0), on a
     * non-daemon timer thread.
     */
    @Synchronized
    fun startRefreshTimer() {
        val booking = booking
        // A finished booking is not polled again, unless a cancellation is in progress.
        if (booking?.status?.isFinished() == true && cancelJob == null) return
        if (booking != null && booking.id != null && refreshTimer == null) {
            val interval = getRefreshInterval()
            val timer = Timer(false)
            timer.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    // Only start a new refresh once the previous one has completed.
                    val job = refreshJob
                    if (job == null || job.isCompleted) {
                        refreshJob = viewModelScope.async(Dispatchers.IO) {
                            performRefreshAction()
                        }
                    }
                }
            }, 0L, interval)
            refreshTimer = timer
        }
    }

    @Synchronized
    fun stopRefreshTimer() {
        refreshJob?.cancel()
        refreshTimer?.cancel()
        refreshTimer = null
    }

    /**
     * Runs after each successful fetch of the booking, once polling has been started.
     */
    open fun onBookingLoaded() {}

    fun stopAutoRefresh() = stopRefreshTimer()

    open fun onCancelBookingStarted() {}

    open fun trackCancelDialogView() {}

    open fun onCancellationRequested() {}

    open fun onBookingCancelled() {}

    /**
     * On failure the previous booking is kept; if none was ever fetched, startRefreshTimer finds
     * no booking and polling does not begin.
     */
    override fun refresh() {
        onRefreshStarted()
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = fetchBooking()) {
                is FetchResult.Success -> {
                    val updated = result.value
                    booking = updated
                    bookingLiveData.postValue(updated)
                    updateCancellationState()
                    startRefreshTimer()
                    onBookingLoaded()
                }
                is FetchResult.Failure -> {
                    updateCancellationState()
                    startRefreshTimer()
                }
            }
        }
    }

    // What the ride-tracking screens call as their lifecycle runs.

    /**
     * Posts the booking's new status each time a fetch finds it changed from the one fetched
     * before; the first fetch only records it.
     */
    val rideStatusChanged: LiveData<BookingStatus?> =
        MediatorLiveData<BookingStatus?>().also { changes ->
            var lastBooking: BookingState? = null
            // lastBooking lives as long as this mediator, and the callback runs on the main
            // thread, which allows setValue. For fetched statuses A, A, B, only B is emitted, and
            // only once.
            changes.addSource(bookingLiveData) { fetched ->
                val previous = lastBooking
                lastBooking = fetched
                if (previous != null && previous.status != fetched.status) {
                    changes.value = fetched.status
                }
            }
        }

    fun start() = load()

    fun resume() = refresh()

    /** The pending and driver-not-found screens call this on each resume: the same as resume(). */
    override fun onRetry() = refresh()

    /**
     * Polling stops while the screen is paused, and resume() restarts it through refresh().
     */
    fun pause() = stopRefreshTimer()

    /**
     * Stops the timer so its thread does not outlive the view model.
     */
    override fun onCleared() {
        stopRefreshTimer()
        super.onCleared()
    }
}
