package paymentauth

import android.app.Application
import android.content.Intent
import analytics.EventChannel
import booking.BookingState
import bookingdata.BookingRepositoryImpl
import androidx.lifecycle.viewModelScope
import com.belronex.passengerapp.presentation.base.BaseViewModel
import config.ConfigProvider
import dialog.CallbackDismissAction
import dialog.DismissAction
import handlers.ErrorHandler
import handlers.ResultHandler
import handlers.StatusHandler
import handlers.TimeoutHandler
import androidx.lifecycle.MutableLiveData
import com.zoomtaxis.passengerapp.R
import event.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import messages.GenericDialogData
import result.FetchResult
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import payment.AuthorizationRepository
import payment.PaymentRepository
import java.util.Timer

/**
 * Authorizes a booking's payment: while the screen is shown, a timer fetches the booking and
 * PollingTimerTask acts on its status; a redirect result goes through redirectHandler.
 */
abstract class PaymentAuthorizationViewModel(
    application: Application,
    val paymentRepository: PaymentRepository,
    val authorizationRepository: AuthorizationRepository,
    val configProvider: ConfigProvider,
    val bookingRepository: BookingRepositoryImpl,
    val statusHandler: StatusHandler,
    val errorHandler: ErrorHandler,
    val resultHandler: ResultHandler,
    val timeoutHandler: TimeoutHandler,
    val eventLogger: EventChannel,
) : BaseViewModel(application) {

    /** The ids the screen was opened with. */
    var authorizationPaymentMethodId: String? = null
    var authorizationClientSecret: String? = null
    var authorizationStarted = false
    var viewDestroyed = false

    /** The last booking fetched by the polling, null after a failed fetch. */
    var booking: BookingState? = null
    var authorized = false
    var pollingJob: Job? = null
    var timerJob: Job? = null
    private var pollingTimer: Timer? = null

    /**
     * The provider's challenge answers as a redirect result: the payment repository reads it. The
     * result handler slot is the flow's own (app/di's provider gives it a host callback).
     */
    val redirectHandler: ResultHandler = paymentRepository

    /** The challenge the screen opens for the payment's client secret, once each. */
    val challengeRequests = MutableLiveData<Event<String>>()
    private val bookingConfirmed = AtomicBoolean(false)
    /** Whether a successful redirect is followed by confirmPreAuth. */
    var shouldConfirm = false
    var redirectIntent: Intent? = null

    var onErrorDismissedAction: (suspend () -> Unit)? = { errorHandler.onAuthorizationFailed() }
    var onPreAuthErrorDismissedAction: (suspend () -> Unit)? = null

    /** What the screen's error dialogs run when dismissed; a flow may give its own. */
    open fun getErrorDismissedEvent(): DismissAction = CallbackDismissAction(::onErrorDismissed)

    open fun getPreAuthErrorDismissedEvent(): DismissAction =
        CallbackDismissAction(PreAuthErrorDismissedRef(this))

    fun onErrorDismissed() {
        viewModelScope.launch(Dispatchers.IO) { onErrorDismissedSuspend() }
    }

    fun onPreAuthErrorDismissed() = PreAuthErrorDismissedRef(this).invoke()

    /** The screen's load not yet reported. */
    var pendingLoad: Job? = null

    /** Reports the screen once it loads; the booking and delivery flows report nothing. */
    open suspend fun loadScreen() = Unit

    /** Analytics of the booking's status; each flow sends its own, the pairing flow none. */
    open suspend fun handleBookingStatus() = Unit

    /** Starts fetching the booking on a timer, unless it already runs. */
    fun startPolling() {
        if (pollingTimer != null) return
        pollingTimer = Timer().apply {
            schedule(PollingTimerTask(this@PaymentAuthorizationViewModel), 0L, configProvider.authorizationPollingInterval)
        }
    }

    /** Stops the timer and the jobs it started. */
    fun stopPolling() {
        pollingTimer?.cancel()
        pollingTimer = null
        pollingJob?.cancel()
        timerJob?.cancel()
    }

    /** AWAITING_PAYMENT: opens the provider's challenge once; a passed one is then confirmed. */
    suspend fun pollBookingSuspend() {
        val clientSecret = authorizationClientSecret ?: return showError()
        if (authorizationStarted) return
        authorizationStarted = true
        shouldConfirm = true
        challengeRequests.postValue(Event(clientSecret))
    }

    /** AWAITING_AUTHORIZATION: the issuer's answer is awaited up to the configured timeout. */
    suspend fun bookingTimeoutSuspend() = delay(configProvider.authorizationTimeout)

    /**
     * CONFIRMED or IN_PROGRESS: polling stops and the flow goes on, once for all ticks (even from
     * the polling job that stopping the polling cancels).
     */
    suspend fun onBookingUpdatedSuspend() {
        if (!bookingConfirmed.compareAndSet(false, true)) return
        stopPolling()
        withContext(NonCancellable) { statusHandler.onBookingConfirmed() }
    }

    /** AUTHORIZED: the booking is confirmed on the backend, then the flow goes on. */
    suspend fun confirmBooking() {
        timerJob?.cancel()
        when (bookingRepository.confirmBooking()) {
            is FetchResult.Success -> onBookingUpdatedSuspend()
            is FetchResult.Failure -> showError()
        }
    }

    /** After a passed challenge: the payment is confirmed with its reference, and the issuer asked. */
    suspend fun confirmPreAuth() {
        shouldConfirm = false
        val bookingId = bookingRepository.bookingId()
        val reference = paymentRepository.transactionReference
        if (bookingId == null || reference == null) return showError()
        when (paymentRepository.confirmPayment(bookingId, reference)) {
            // The AUTHORIZED tick starts its confirmation only while no polling job is set.
            is FetchResult.Success -> pollingJob = null
            is FetchResult.Failure -> showError()
        }
    }

    /** Stops polling and shows the failure; its dismissal runs the error dismissed event. */
    fun showError() {
        stopPolling()
        dialogEvent.postValue(Event(GenericDialogData(
            titleResId = R.string.prebook_authentication_credit_card_declined_title,
            messageResId = R.string.prebook_authentication_credit_card_declined_message,
            onDismiss = getErrorDismissedEvent()::onDismiss,
        )))
    }

    suspend fun handleBookingStatusSuspend() = handleBookingStatus(this)

    suspend fun onRedirectSuspend(requestCode: Int, data: Intent?) = onRedirect(this, requestCode, data)

    suspend fun onErrorDismissedSuspend() = onErrorDismissed(this)

    suspend fun onPreAuthErrorDismissedSuspend() = onPreAuthErrorDismissed(this)
}
