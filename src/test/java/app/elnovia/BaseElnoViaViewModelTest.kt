/*
 * Drives an abstract booking view model through cancellation, retry, polling and loading, each
 * test building an anonymous subclass over in-memory fakes. The shared fakes find no booking, drop
 * analytics events and report a false load precondition, while Rides records the id it is asked to
 * cancel. The work runs off the test thread, so tests wait on CompletableDeferreds under 5-second
 * timeouts or on waitFor, and idle the main Looper so posted LiveData values and dialog events
 * arrive. polling() builds a variant that refreshes every 10 ms and counts its loads and finished
 * bookings.
 */
package app.elnovia

import analytics.AnalyticsEvent
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import booking.BookingCancellation
import booking.BookingState
import bookingmodel.BookingStatus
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
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.util.concurrent.atomic.AtomicInteger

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

    /**
     * Answers every cancel with the same result and completes cancelled with the first booking id
     * it receives; a CompletableDeferred completes only once, so later calls leave that value as
     * it was.
     */
    private class Rides(private val answer: PaymentResult) : RideRepository {
        val cancelled = CompletableDeferred<String>()
        override suspend fun cancelBooking(bookingId: String): PaymentResult {
            cancelled.complete(bookingId)
            return answer
        }
    }

    /**
     * The ninth argument completes the caller's deferred with the id it is given, so a test can
     * see that callback fire; the booking is preset to id b1, the id the cancellation tests expect
     * at both the repository and that callback.
     */
    private fun viewModel(rides: RideRepository, cancelled: CompletableDeferred<String>, bookings: BookingProvider = noBooking) =
        object : BaseElnoViaViewModel(
            ApplicationProvider.getApplicationContext(), bookings, noBooking, rides, noEvents,
            AmountFormatterImpl(), {}, load, { id -> cancelled.complete(id) }, {}, {}, configuration,
        ) {}.apply { booking = BookingState(id = "b1", cancellation = BookingCancellation()) }

    /**
     * Requests cancellation, idles the main Looper so the dialog event is set, then confirms it
     * through onPositive; the cast and the !! fail the test when no input dialog arrives or it has
     * no positive action.
     */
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
        // Two cases share the flow: code BOOKING-COMMAND-82 must produce an ErrorMessage and code
        // OTHER a GenericErrorMessage; each case gets its own repository and view model, so no
        // state carries over between them.
        for ((code, expected) in listOf("BOOKING-COMMAND-82" to ErrorMessage::class, "OTHER" to GenericErrorMessage::class)) {
            val rides = Rides(PaymentResult.Failure(PaymentRequest("refused", code)))
            val viewModel = viewModel(rides, CompletableDeferred())

            confirmCancellation(viewModel)
            withTimeout(5_000) { rides.cancelled.await() }
            // Polls every 10 ms, idling the Looper each time so a posted error is applied, until
            // the error event is set or 5 seconds pass.
            withTimeout(5_000) { while (viewModel.errorEvent.value == null) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }

            val error = viewModel.errorEvent.value!!.getContentIfNotHandled()!!
            // The code is the assertion message, so a failure names the case that broke.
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
        // The retried fetch completes asynchronously, so the test waits for a posted booking
        // before comparing it with the provider's answer.
        waitFor { viewModel.bookingLiveData.value != null }
        viewModel.stopAutoRefresh()

        assertEquals(fetched, viewModel.bookingLiveData.value)
    }

    /** Polls [bookings] every 10 ms, each tick a refresh; counts its loads and finished bookings. */
    private fun polling(bookings: BookingProvider, precondition: LoadPrecondition = load) = AtomicInteger().let { loaded ->
        object : BaseElnoViaViewModel(
            ApplicationProvider.getApplicationContext(), bookings, noBooking, Rides(PaymentResult.Success), noEvents,
            AmountFormatterImpl(), { loaded.incrementAndGet() }, precondition, {}, {}, {}, configuration,
        ) {
            val loads = loaded
            val finished = AtomicInteger()
            override fun getRefreshInterval() = 10L
            override suspend fun performRefreshAction() = refresh()
            // Counts each onBookingFinished call; with the 10 ms interval above, the timer ticks
            // many times within the tests' short waits.
            override fun onBookingFinished() { finished.incrementAndGet() }
        }
    }

    @Test
    fun aFinishedBookingIsHandledOnceAndNotPolledAgain() {
        val finished = BookingState(id = "b1", status = BookingStatus.FINISHED)
        val viewModel = polling(object : BookingProvider {
            override suspend fun fetch(): BookingFetchResult = BookingFetchResult.Success(finished)
        })

        viewModel.refresh()
        waitFor { viewModel.finished.get() > 0 }
        // Sleeping 300 ms leaves room for about 30 more ticks at 10 ms; finished staying at 1
        // shows none of them handled the finished booking again.
        Thread.sleep(300)

        assertEquals(1, viewModel.finished.get())
    }

    @Test
    fun aClearedViewModelEndsItsPollingTimer() {
        val bookings = object : BookingProvider {
            override suspend fun fetch(): BookingFetchResult = BookingFetchResult.Success(BookingState(id = "b1"))
        }
        val viewModel = polling(bookings)
        // Registering the view model in its own ViewModelStore lets store.clear() call its
        // onCleared, as the framework does when the owner goes away.
        val store = ViewModelStore()
        ViewModelProvider(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
        })[BaseElnoViaViewModel::class.java]
        // The snapshot of live threads lets the test pick out the thread that refresh starts;
        // java.util.Timer names its thread Timer- followed by a number by default.
        val before = Thread.getAllStackTraces().keys

        viewModel.refresh()
        waitFor { (Thread.getAllStackTraces().keys - before).any { it.name.startsWith("Timer-") } }
        val timer = (Thread.getAllStackTraces().keys - before).first { it.name.startsWith("Timer-") }
        store.clear()
        // join waits at most 5 seconds, so a timer left running fails the isAlive check instead of
        // hanging the test.
        timer.join(5_000)

        assertFalse(timer.isAlive)
    }

    @Test
    fun eachViewModelLoadsAndAFalsePreconditionLetsALaterLoadTryAgain() {
        var allowed = false
        val precondition = object : LoadPrecondition {
            override suspend fun execute(): FetchResult<Boolean> = FetchResult.Success(allowed)
        }
        val first = polling(noBooking, precondition)
        first.load()
        // The first load runs against a false precondition; the pause lets it finish before the
        // flag flips and the load is tried again.
        Thread.sleep(200)
        allowed = true
        first.load()
        waitFor { first.loads.get() == 1 }
        // Another screen's view model, the first left without a dismiss.
        val second = polling(noBooking, precondition)
        second.load()
        waitFor { second.loads.get() == 1 }

        // first staying at 1 shows the refused load counted nothing and only the retry loaded;
        // second reaching 1 shows an earlier load on another view model does not stop this one.
        assertEquals(1, first.loads.get())
        assertEquals(1, second.loads.get())
    }
}
