package app.elnovia

import analytics.AnalyticsEvent
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import booking.BookingCancellation
import booking.BookingState
import bookingfetch.BookingFetchResult
import errors.PaymentRequest
import events.EventChannel
import fetchers.BookingProvider
import formatting.AmountFormatterImpl
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import mapping.ErrorMessage
import messages.DialogInputMessage
import messages.GenericErrorMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import preconditions.LoadPrecondition
import result.FetchResult
import result.PaymentResult
import rides.RideRepository
import testutil.EuroConfiguration
import testutil.waitFor

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseElnoViaViewModelTest {

    private val noBooking = object : BookingProvider {
        override suspend fun fetch(): BookingFetchResult = BookingFetchResult.NotFound
    }
    private val noEvents = object : EventChannel {
        override suspend fun send(event: AnalyticsEvent) {}
    }
    private val load = object : LoadPrecondition {
        override suspend fun execute(): FetchResult<Boolean> = FetchResult.Success(false)
    }
    private val configuration = EuroConfiguration

    private class Rides(private val answer: PaymentResult) : RideRepository {
        val cancelled = CompletableDeferred<String>()
        override suspend fun cancelBooking(bookingId: String): PaymentResult {
            cancelled.complete(bookingId)
            return answer
        }
    }

    private fun viewModel(rides: RideRepository, cancelled: CompletableDeferred<String>, bookings: BookingProvider = noBooking) =
        object : BaseElnoViaViewModel(
            ApplicationProvider.getApplicationContext(), bookings, noBooking, rides, noEvents,
            AmountFormatterImpl(), {}, load, { id -> cancelled.complete(id) }, {}, {}, configuration,
        ) {}.apply { booking = BookingState(id = "b1", cancellation = BookingCancellation()) }

    private fun confirmCancellation(viewModel: BaseElnoViaViewModel) {
        viewModel.requestCancellation()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = viewModel.dialogEvent.value!!.getContentIfNotHandled() as DialogInputMessage
        dialog.onPositive!!.invoke()
    }

    @Test
    fun aConfirmedCancellationCancelsTheBooking() = runBlocking {
        val rides = Rides(PaymentResult.Success)
        val cancelled = CompletableDeferred<String>()

        confirmCancellation(viewModel(rides, cancelled))

        assertEquals("b1", withTimeout(5_000) { rides.cancelled.await() })
        assertEquals("b1", withTimeout(5_000) { cancelled.await() })
    }

    @Test
    fun aRefusedCancellationShowsTheBackendsReasonOnlyForItsCode() = runBlocking {
        for ((code, expected) in listOf("BOOKING-COMMAND-82" to ErrorMessage::class, "OTHER" to GenericErrorMessage::class)) {
            val rides = Rides(PaymentResult.Failure(PaymentRequest("refused", code)))
            val viewModel = viewModel(rides, CompletableDeferred())

            confirmCancellation(viewModel)
            withTimeout(5_000) { rides.cancelled.await() }
            withTimeout(5_000) { while (viewModel.errorEvent.value == null) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }

            val error = viewModel.errorEvent.value!!.getContentIfNotHandled()!!
            assertTrue(code, expected.isInstance(error))
        }
    }

    @Test
    fun aRetryFetchesTheBookingAgainAndShowsIt() {
        val fetched = BookingState(id = "b2")
        val bookings = object : BookingProvider {
            override suspend fun fetch(): BookingFetchResult = BookingFetchResult.Success(fetched)
        }
        val viewModel = viewModel(Rides(PaymentResult.Success), CompletableDeferred(), bookings)

        viewModel.onRetry()
        waitFor { viewModel.bookingLiveData.value != null }
        viewModel.stopAutoRefresh()

        assertEquals(fetched, viewModel.bookingLiveData.value)
    }
}
