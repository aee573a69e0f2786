/*
 * Runs the book-later confirm and reset-time coroutines against a PrebookingViewModel whose
 * DateSaver records every date it is handed and returns a result chosen per test. Two callbacks
 * log saved and dismissed into a shared list, so their order and absence can be asserted; the
 * remaining collaborators fail or are real repositories pointed at localhost.
 */
package app.prebook.datetime

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import analytics.AnalyticsEvent
import app.prebooking.PrebookingViewModel
import booking.BookingRepositoryImpl
import bookingapi.BookingApi
import currentbooking.CurrentBookingRepository
import network.NetworkClient
import retrofit2.Retrofit
import datesaver.DateSaver
import events.EventChannel
import formatting.DateFormatter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import result.FetchResult
import result.PaymentResult
import timeformat.TimeFormatter
import trip.TripRepositoryImpl
import java.time.ZonedDateTime

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DateViewModelTest {

    private val calls = mutableListOf<String>()

    private fun viewModel(saveResult: PaymentResult, saved: MutableList<ZonedDateTime?>) = PrebookingViewModel(
        ApplicationProvider.getApplicationContext(),
        object : DateFormatter {
            // ZonedDateTime.toString gives ISO text, which keeps formatting independent of the
            // test machine's locale.
            override fun format(dateTime: ZonedDateTime) = dateTime.toString()
            override fun formatDate(date: ZonedDateTime) = date.toString()
        },
        TimeFormatter(),
        { _, _ -> FetchResult.Failure() },
        { FetchResult.Failure() },
        BookingRepositoryImpl(NetworkClient(BookingApi::class.java, Retrofit.Builder().baseUrl("http://localhost/")), CurrentBookingRepository()),
        TripRepositoryImpl(),
        object : DateSaver {
            override suspend fun save(dateTime: ZonedDateTime?): PaymentResult {
                saved.add(dateTime)
                return saveResult
            }
        },
        { calls.add("saved") },
        object : EventChannel {
            override suspend fun send(event: AnalyticsEvent) {}
        },
        { calls.add("dismissed") },
    )

    @Test
    fun aSavedDateClosesThePickerAfterReportingIt() = runBlocking {
        val saved = mutableListOf<ZonedDateTime?>()
        val viewModel = viewModel(PaymentResult.Success, saved)
        val date = ZonedDateTime.parse("2030-01-02T10:15:00Z")
        viewModel.selectedDate = date

        // Built around the view model and invoked at once; it must save the selected date, then
        // report it, then dismiss, in that order.
        BookLaterConfirmedCoroutine(viewModel)()

        assertEquals(listOf<ZonedDateTime?>(date), saved)
        assertEquals(listOf("saved", "dismissed"), calls)
    }

    @Test
    fun aFailedSaveKeepsThePickerOpenWithAnErrorDialog() = runBlocking {
        val saved = mutableListOf<ZonedDateTime?>()
        val viewModel = viewModel(PaymentResult.Failure(), saved)

        // Reset saves null rather than a date; on failure neither callback runs, an error dialog
        // is posted and the selected date stays null.
        ResetTimeCoroutine(viewModel)()
        // Idling delivers the posted dialog event before it is read.
        ShadowLooper.idleMainLooper()

        assertEquals(listOf<ZonedDateTime?>(null), saved)
        assertEquals(emptyList<String>(), calls)
        assertNotNull(viewModel.dialogEvent.value)
        assertNull(viewModel.selectedDate)
    }
}
