/*
 * Tests the call-to-action of DriverNotFoundViewModel that rebooks for later. The view model is
 * built with fakes: the max-date provider returns latest, and the date lambda records the maximum
 * it is given and returns the test's chosen result. The time lambda flags that it ran and returns
 * the current time plus two hours. Updates records the BookingState sent to fetchBooking. With a
 * date picked, the test waits for the time-selected callback and expects the update to carry the
 * picked time. With an Error from the date step, the time lambda must not run and nothing may be
 * updated.
 */
package elnovia.drivernotfound

import analytics.AnalyticsEvent
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import booking.BookingFetcher
import booking.BookingRepository
import booking.BookingState
import bookingfetch.BookingFetchResult
import data.FetchResult
import events.EventChannel
import fetchers.BookingProvider
import formatting.AmountFormatterImpl
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prebooking.MaxDateProvider
import preconditions.LoadPrecondition
import result.PaymentResult
import rides.RideRepository
import testutil.EuroConfiguration
import testutil.waitFor

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DriverNotFoundViewModelTest {

    private val later: ZonedDateTime = ZonedDateTime.parse("2030-01-02T10:00:00Z")
    private val latest: ZonedDateTime = ZonedDateTime.parse("2030-02-01T00:00:00Z")

    private val configuration = EuroConfiguration

    /**
     * Keeps the last BookingState it is given and always succeeds, so updated stays null unless
     * the view model sends an update.
     */
    private class Updates : BookingFetcher {
        var updated: BookingState? = null
        override suspend fun fetchBooking(bookingState: BookingState): PaymentResult {
            updated = bookingState
            return PaymentResult.Success
        }
    }

    /**
     * Shared between the fake lambdas and the assertions; JUnit makes a new test instance per
     * method, so each test starts with them cleared.
     */
    private var maxDateGiven: ZonedDateTime? = null
    private var timePicked = false
    private var timeSelected = false

    private fun viewModel(updates: Updates, date: FetchResult<ZonedDateTime>) = DriverNotFoundViewModel(
        ApplicationProvider.getApplicationContext(),
        updates,
        object : MaxDateProvider {
            override suspend fun getMaxDate(): FetchResult<ZonedDateTime> = FetchResult.Success(latest)
        },
        { _, max -> maxDateGiven = max; date },
        { current -> timePicked = true; FetchResult.Success(current!!.plusHours(2)) },
        object : EventChannel {
            override suspend fun send(event: AnalyticsEvent) {}
        },
        object : BookingRepository {
            override suspend fun getBookingState() = bookingresult.BookingStateResult.NotFound
            override suspend fun createBooking(booking: BookingState, acknowledgeDuplicate: Boolean) = result.FetchResult.Failure()
        },
        {},
        object : RideRepository {
            override suspend fun cancelBooking(bookingId: String): PaymentResult = PaymentResult.Success
        },
        {},
        AmountFormatterImpl(),
        {},
        object : dm.TimeProvider {},
        {},
        {},
        { timeSelected = true },
        configuration,
        object : BookingProvider {
            override suspend fun fetch(): BookingFetchResult = BookingFetchResult.NotFound
        },
        object : LoadPrecondition {
            override suspend fun execute() = result.FetchResult.Success(false)
        },
        {},
    ).apply { booking = BookingState(id = "b1") }

    @Test
    fun rebookingForLaterSchedulesTheBookingAtThePickedTime() {
        val updates = Updates()
        val viewModel = viewModel(updates, FetchResult.Success(later))

        // The !! throws if no CTA state has been set by the time the view model is built.
        viewModel.ctaState.value!!.onClick()
        waitFor { timeSelected }

        // The provider's maximum reached the date picker unchanged.
        assertEquals(latest, maxDateGiven)
        assertEquals("b1", updates.updated!!.id)
        // 2030-01-02T10:00Z plus two hours is 12:00Z, so the booking carries the time step's
        // result, not the raw date pick.
        assertEquals(later.plusHours(2), updates.updated!!.dateTime)
    }

    @Test
    fun noDatePickedLeavesTheBookingAsItIs() {
        val updates = Updates()
        val viewModel = viewModel(updates, FetchResult.Error)

        viewModel.ctaState.value!!.onClick()
        // Waits until the date step has run, then drains the main looper so anything posted after
        // the failed pick runs before the checks.
        waitFor { maxDateGiven != null }
        shadowOf(Looper.getMainLooper()).idle()

        // The Error from the date step stopped the flow before the time lambda.
        assertFalse(timePicked)
        assertNull(updates.updated)
    }
}
