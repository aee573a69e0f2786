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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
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

    val redirectHandler: ResultHandler = resultHandler
    /** Whether a successful redirect is followed by confirmPreAuth. */
    var shouldConfirm = false
    var redirectIntent: Intent? = null

    var onErrorDismissedAction: (suspend () -> Unit)? = null
    var onPreAuthErrorDismissedAction: (suspend () -> Unit)? = null

    /** What the screen's error dialogs run when dismissed; a flow may give its own. */
    open fun getErrorDismissedEvent(): DismissAction = CallbackDismissAction(::onErrorDismissed)

    open fun getPreAuthErrorDismissedEvent(): DismissAction =
        CallbackDismissAction(PreAuthErrorDismissedRef(this))

    fun onErrorDismissed() {
        viewModelScope.launch(Dispatchers.IO) { onErrorDismissedSuspend() }
    }

    fun onPreAuthErrorDismissed() = PreAuthErrorDismissedRef(this).invoke()

    /** The screen's load not yet reported; the screen that starts it is not in this code. */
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

    suspend fun pollBookingSuspend(): Unit =
        TODO("needs the payment authorization API of the backend")

    suspend fun bookingTimeoutSuspend(): Unit =
        TODO("needs the authorization timeout of the backend configuration")

    suspend fun onBookingUpdatedSuspend(): Unit =
        TODO("the screen that follows an authorized booking is not in this code")

    suspend fun confirmBooking(): Unit =
        TODO("needs the booking confirmation API of the backend")

    suspend fun confirmPreAuth(): Unit =
        TODO("needs the payment authorization API of the backend")

    fun showError(): Unit =
        TODO("the payment authorization screen's error dialog is not in this code")

    suspend fun handleBookingStatusSuspend() = handleBookingStatus(this)

    suspend fun onRedirectSuspend(requestCode: Int, data: Intent?) = onRedirect(this, requestCode, data)

    suspend fun onErrorDismissedSuspend() = onErrorDismissed(this)

    suspend fun onPreAuthErrorDismissedSuspend() = onPreAuthErrorDismissed(this)
}
