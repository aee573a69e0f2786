package app.prebooking

import android.content.Intent
import app.payment.datasource.PaymentApi
import app.result.DataResult
import androidx.fragment.app.Fragment
import mapper.mapToBookingRequestPayment
import configuration.ConfigurationRepository
import booking.BookingState
import bookingapi.BookingApi
import bookingmodel.BookingStatus
import bookinghistory.BookingHistoryRepository
import com.belronex.passengerapp.presentation.screens.bookingactivity.BookingActivity
import com.belronex.passengerapp.presentation.screens.history.presentation.HistoryActivity
import com.zoomtaxis.passengerapp.R
import errors.PaymentRequest
import fare.FareRepository
import fk.PaymentAuthorizer
import fn.ActionResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import model.PreAuthorizationRequest
import navigation.BookingNavigator
import paymentmethod.ChangePaymentMethodUseCase
import paymentmethod.PaymentMethodChange
import preauthorization.PreAuthorizationUseCase
import navigator.Navigator
import network.ApiResult
import network.NetworkClient
import network.fetch
import nl.PrebookingPaymentRepository
import paymentprovider.PaymentProvider
import prebooking.PrebookingDetailsArguments
import provider.ContextProvider
import result.FetchResult
import result.PaymentResult
import usecase.BookingUseCase
import usecase.PaymentDetails

/**
 * The payment authorisation of a prebooking created on the booking screen: the booking from the
 * backend; the card check as the payment provider runs it (its 3-D Secure challenge, opened over
 * the authorisation screen and answered to it); once passed, the payment and then the booking
 * confirmed on the backend; another of the passenger's methods may pay it instead (authorised the
 * same way, or pre-authorised; Google Pay through its sheet); a cancel cancels the prebooking. Leaving the screen starts a new
 * booking at the pickup sheet.
 */
class PrebookingAuthorization(
    private val history: BookingHistoryRepository,
    private val bookings: NetworkClient<BookingApi>,
    private val payments: NetworkClient<PaymentApi>,
    private val contextProvider: ContextProvider,
    private val navigator: BookingNavigator,
    private val configuration: ConfigurationRepository,
) : FareRepository, BookingUseCase, PaymentAuthorizer, PrebookingPaymentRepository, Navigator, ChangePaymentMethodUseCase,
    PreAuthorizationUseCase {

    /** The reference of the challenge passed last, which confirms the payment. */
    @Volatile private var transactionReference: String? = null

    override suspend fun getBooking(bookingId: String): DataResult<BookingState> = when (val result = history.booking(bookingId)) {
        // The backend cancels a booking by its id, which stands as its token.
        is FetchResult.Success -> DataResult.Success(result.value.let { it.copy(token = it.token ?: it.id) })
        is FetchResult.Failure -> DataResult.Failure
    }

    // The backend gives no payment details of a booking.
    override suspend fun getPaymentDetails(booking: BookingState): DataResult<PaymentDetails> = DataResult.Failure

    override suspend fun cancelBooking(bookingId: String): ActionResult = when (history.cancel(bookingId)) {
        is FetchResult.Success -> ActionResult.Success
        is FetchResult.Failure -> ActionResult.Failure
    }

    /** Opens the payment provider's challenge for the booking's payment over the screen in the booking sheet. */
    override suspend fun authorize(booking: BookingState): PaymentResult {
        val secret = booking.authorization?.clientSecret ?: return PaymentResult.Failure()
        return withContext(Dispatchers.Main) {
            val screen = screen() ?: return@withContext PaymentResult.Failure()
            PaymentProvider.handleNextActionForPayment(screen, secret)
            PaymentResult.Success
        }
    }

    /** The authorisation screen in the booking sheet (main thread). */
    private fun screen(): Fragment? = (contextProvider.currentActivity() as? BookingActivity)?.supportFragmentManager
        ?.findFragmentById(R.id.activity_booking_nav_host)?.childFragmentManager?.primaryNavigationFragment

    override suspend fun authorize(requestCode: Int, data: Intent): payment.PaymentResult =
        if (paymentResult(requestCode, data) == PaymentResult.Success) payment.PaymentResult.Success
        else payment.PaymentResult.Failure(PaymentRequest("The payment was not authenticated"))

    /** Google Pay chosen: its sheet opens over the screen for the fare and answers request 555 to it. */
    override val paymentClient = GooglePaySheet(configuration, ::screen)

    /** The challenge's answer. */
    override suspend fun paymentResult(requestCode: Int, data: Intent?): PaymentResult =
        when (val result = PaymentProvider.challengeResult(requestCode, data)) {
            is PaymentProvider.ChallengeResult.Passed -> PaymentResult.Success.also { transactionReference = result.transactionReference }
            else -> PaymentResult.Failure(PaymentRequest("The payment was not authenticated"))
        }

    /** Another method pays the prebooking: the backend says whether its card must pass a challenge first. */
    override suspend fun fetch(booking: BookingState): FetchResult<PaymentMethodChange> {
        val id = booking.id ?: return FetchResult.Failure()
        transactionReference = null
        return bookings.fetch { changePaymentMethod(id, mapOf("payment" to mapToBookingRequestPayment(booking.paymentMethod, null))) }
    }

    /** The new method pays the prebooking: after its challenge as [fetchBooking] does, else pre-authorised by the backend. */
    override suspend fun invoke(request: PreAuthorizationRequest): PaymentResult =
        if (transactionReference != null) confirm(request.bookingId)
        else when (val result = bookings.fetch { preAuthorize(request.bookingId) }) {
            is FetchResult.Success -> PaymentResult.Success
            is FetchResult.Failure -> PaymentResult.Failure(result.error)
        }

    /** The challenge was passed: the backend takes the payment, then confirms the booking once the issuer authorised it. */
    override suspend fun fetchBooking(booking: BookingState): PaymentResult = booking.id?.let { confirm(it) } ?: PaymentResult.Failure()

    private suspend fun confirm(id: String): PaymentResult {
        val reference = transactionReference ?: return PaymentResult.Failure()
        val paid = payments.execute { payments.api.confirmPayment(id, reference) }
        if (paid is ApiResult.Failure) return PaymentResult.Failure(network.requestError(paid.throwable))
        repeat(20) {
            if (history.booking(id).let { it is FetchResult.Success && it.value.status == BookingStatus.AUTHORIZED }) {
                return when (val confirmed = bookings.fetch { confirmBooking(id) }) {
                    is FetchResult.Success -> PaymentResult.Success
                    is FetchResult.Failure -> PaymentResult.Failure(confirmed.error)
                }
            }
            delay(300)
        }
        return PaymentResult.Failure()
    }

    override fun dismiss() = navigator.onPrebookingConfirmed()

    /** The prebooking's details open in the history, over the booking screen, which starts a new booking. */
    override fun showBookingDetails(booking: BookingState) {
        val id = booking.id ?: return
        contextProvider.currentActivity()?.let {
            it.startActivity(Intent(it, HistoryActivity::class.java).putExtras(PrebookingDetailsArguments.bundle(id)))
        }
    }
}
