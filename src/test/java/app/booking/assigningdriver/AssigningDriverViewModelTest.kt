/*
 * Checks how AssigningDriverViewModel handles the live location choice. While the stored mode is
 * UNKNOWN it asks. After setShareLiveLocation it stores the matching mode, stops asking and sends
 * the matching analytics event. The view model is built with stubs throughout: no booking is
 * found, actions do nothing, cancelling succeeds and the fare fetch fails. Only Store and Events
 * record anything, and the test reads them back. Each case waits for the booking load by idling
 * the main looper before it sets the choice.
 */
package app.booking.assigningdriver

import analytics.AnalyticsEvent
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import bookingfetch.BookingFetchResult
import em.FormattedFare
import events.EventChannel
import fare.Fare
import fareformatting.FareFormatter
import fares.FetchFareUseCase
import fetchers.BookingProvider
import formatting.AmountFormatterImpl
import formatting.RideTextFormatter
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import livelocation.LiveLocationMode
import livelocation.LiveLocationStore
import location.LocationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import preconditions.LoadPrecondition
import repositories.BookingEventBus
import repositories.ScreenDismissedAction
import repositories.InitialLoadAction
import repositories.BookingCancelledAction
import repositories.PollingTickAction
import result.FetchResult
import result.PaymentResult
import rides.RideRepository
import testutil.EuroConfiguration
import trackingevents.ShareLocationOffEvent
import trackingevents.ShareLocationOnEvent

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AssigningDriverViewModelTest {

    /**
     * Holds the mode in memory, starting at UNKNOWN, so the test can read back what the view model
     * stored.
     */
    private class Store : LiveLocationStore {
        var stored = LiveLocationMode.UNKNOWN
        override fun getMode() = stored
        override fun setMode(mode: LiveLocationMode) { stored = mode }
    }

    private class Events : EventChannel {
        /**
         * complete only takes effect the first time, so await returns the first event sent.
         */
        val sent = CompletableDeferred<AnalyticsEvent>()
        override suspend fun send(event: AnalyticsEvent) { sent.complete(event) }
    }

    /**
     * Serves as both booking providers, and each fetch reports NotFound.
     */
    private val noBooking = object : BookingProvider {
        override suspend fun fetch(): BookingFetchResult = BookingFetchResult.NotFound
    }
    /**
     * One object stands for all three actions, and each of them does nothing.
     */
    private val nothing = object : InitialLoadAction, ScreenDismissedAction, PollingTickAction {
        override suspend fun invoke() {}
    }
    private val configuration = EuroConfiguration

    private fun viewModel(store: Store, events: Events): AssigningDriverViewModel {
        val application = ApplicationProvider.getApplicationContext<Application>()
        return AssigningDriverViewModel(
            application, noBooking, noBooking,
            object : RideRepository { override suspend fun cancelBooking(bookingId: String) = PaymentResult.Success },
            object : RideTextFormatter {},
            object : FareFormatter { override fun format(fare: Fare, currencyCode: String) = FormattedFare("") },
            AmountFormatterImpl(), LocationProvider(application),
            object : BookingCancelledAction { override suspend fun invoke(bookingId: String) {} },
            nothing, nothing, nothing,
            object : LoadPrecondition { override suspend fun execute() = FetchResult.Success(false) },
            object : FetchFareUseCase { override suspend fun execute() = FetchResult.Failure() },
            events, AmountFormatterImpl(), configuration,
            object : BookingEventBus { override fun invoke() {} },
            store,
        )
    }

    @Test
    fun theLiveLocationChoiceIsAskedUntilStoredThenSentAndNoLongerAsked() = runBlocking {
        // Each case gets a fresh store and channel, so one case's stored mode or sent event can't
        // leak into the other.
        for ((share, mode, event) in listOf(
            Triple(true, LiveLocationMode.SHARE_LIVE_LOCATION, ShareLocationOnEvent),
            Triple(false, LiveLocationMode.DO_NOT_SHARE_LIVE_LOCATION, ShareLocationOffEvent),
        )) {
            val store = Store()
            val events = Events()
            val viewModel = viewModel(store, events)
            viewModel.onBookingLoaded()
            // Waits up to 5 s for the load, sleeping 10 ms and idling the main looper between
            // checks so posted updates land.
            withTimeout(5_000) {
                while (!viewModel.uiState.value.isBookingLoaded) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
            }
            // With the store still UNKNOWN, the view model asks for the choice.
            assertTrue(viewModel.uiState.value.shareLocation)

            viewModel.setShareLiveLocation(share)

            // true gives SHARE_LIVE_LOCATION and ShareLocationOnEvent. false gives
            // DO_NOT_SHARE_LIVE_LOCATION and ShareLocationOffEvent. Either way the prompt is
            // hidden.
            assertEquals(mode, store.stored)
            assertEquals(false, viewModel.uiState.value.shareLocation)
            assertEquals(event, withTimeout(5_000) { events.sent.await() })
        }
    }
}
