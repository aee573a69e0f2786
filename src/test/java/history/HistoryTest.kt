package history

import android.content.Intent
import android.provider.CalendarContract
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import backend.SEEDED_EMAIL
import backend.addBooking
import backend.address
import backend.str
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.passengerapp.presentation.screens.history.presentation.HistoryActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.FirebaseApp
import formatting.LocalizedDateFormatter
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.closeActivities
import testutil.fromMenu
import testutil.shownTexts
import testutil.signedIn
import testutil.tap
import testutil.waitFor

/** The ride history, signed in, on the backend stand-in's bookings. */
@RunWith(RobolectricTestRunner::class)
class HistoryTest {

    private val app = ApplicationProvider.getApplicationContext<PassengerAppApplication>()

    @After
    fun deleteFirebaseApps() {
        closeActivities()
        FirebaseApp.getApps(app).forEach { it.delete() }
    }

    private fun Backend.passengerId() = state.list("passengers").first { it.str("email") == SEEDED_EMAIL }.str("id")

    /**
     * Named places with coordinates, reused as pickups and destinations across the tests.
     */
    private val station = address("Central Station", 52.379, 4.900)
    private val airport = address("Airport", 52.310, 4.768)

    @Test
    fun theTabsShowTheBookingsOfEachScopeWithTheirCounts() {
        val backend = signedIn()
        val id = backend.passengerId()
        // Three statuses seed three tabs: CONFIRMED counts as Upcoming (1), IN_PROGRESS as Active
        // (1), and FINISHED shows under Past.
        backend.addBooking(id, "CONFIRMED", "2030-01-10T09:00:00Z", address("Museum Square", 52.358, 4.881), airport, 40.0)
        backend.addBooking(id, "IN_PROGRESS", null, address("Dam Square", 52.373, 4.893), station, 18.0)
        val finished = backend.addBooking(id, "FINISHED", null, station, airport, 35.5)
        val history = fromMenu<HistoryActivity>("Your rides")

        // The default tab shows both counts, plus the confirmed ride's pickup, its price (40.0 as
        // "€40.00") and its status.
        val shown = listOf("Upcoming (1)", "Active (1)", "Museum Square", "€40.00", "Confirmed")
        waitFor { shownTexts(history).containsAll(shown) }
        // The message is the list of texts actually shown, so a failure reports what was on
        // screen.
        assertTrue(shownTexts(history).toString(), shownTexts(history).containsAll(shown))
        tap(history, "Past")
        // The finished ride's 35.5 shows as "€35.50" once the Past tab has loaded.
        waitFor { "€35.50" in shownTexts(history) }
        assertTrue(shownTexts(history).toString(), shownTexts(history).containsAll(listOf("Central Station", "Airport", "Finished")))
        // The ride was booked for as soon as possible: its row and its details show when it was booked.
        val booked = ZonedDateTime.parse(finished.str("createdAt"))
        // The row formats createdAt with LocalizedDateFormatter.
        assertTrue(shownTexts(history).toString(), LocalizedDateFormatter().format(booked) in shownTexts(history))
        tap(history, "€35.50")
        waitFor { "Price" in shownTexts(history) }
        // The details screen formats the same instant in the medium localized date-time style, not
        // with the row's formatter.
        assertTrue(booked.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM)) in shownTexts(history))
    }

    @Test
    fun aPastRideOpensItsDetailsAndFees() {
        val backend = signedIn()
        // A dispatch-cancelled ride; the trailing 7.5 is what the fees sheet shows as "€7.50"
        // under "Cancellation fee".
        backend.addBooking(backend.passengerId(), "DISPATCH_CANCELLED", "2026-12-01T08:00:00Z", station, airport, 35.5, 7.5)
        val history = fromMenu<HistoryActivity>("Your rides")
        tap(history, "Past")
        waitFor { "Central Station" in shownTexts(history) }

        tap(history, "Central Station")
        waitFor { "Cancelled" in shownTexts(history) && "Price" in shownTexts(history) }
        assertTrue(shownTexts(history).containsAll(listOf("Airport", "€35.50")))
        tap(history, "Fees")
        // The sheet is a child of the single fragment the activity hosts; single() fails unless
        // there is exactly one such sheet.
        val sheet = history.supportFragmentManager.fragments.single().childFragmentManager.fragments
            .filterIsInstance<BottomSheetDialogFragment>().single()
        // A dialog fragment draws in its own window, so its texts are read from the dialog's decor
        // view, not the activity's.
        waitFor { "€7.50" in shownTexts(sheet.requireDialog().window!!.decorView) }
        assertTrue("Cancellation fee" in shownTexts(sheet.requireDialog().window!!.decorView))
    }

    @Test
    fun anUpcomingPrebookingGoesToTheCalendarAndIsCancelled() {
        val backend = signedIn()
        val prebooking = backend.addBooking(backend.passengerId(), "CONFIRMED", "2030-01-10T09:00:00Z", station, airport, 40.0)
        val history = fromMenu<HistoryActivity>("Your rides")
        waitFor { "Central Station" in shownTexts(history) }

        tap(history, "Central Station")
        waitFor { "Add to calendar" in shownTexts(history) && "Airport" in shownTexts(history) }
        tap(history, "Add to calendar")
        // Robolectric records the started activity on the application's shadow instead of
        // launching it, so the calendar intent can be inspected.
        val event = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, event.action)
        // The event title is built from the destination's name.
        assertEquals("Ride to Airport", event.getStringExtra(CalendarContract.Events.TITLE))

        tap(history, "Cancel booking")
        // The confirmation dialog is the latest dialog; its OK button is tapped in that dialog's
        // own window.
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "OK")
        waitFor { "You have no upcoming rides." in shownTexts(history) }
        assertEquals("CANCELLED", prebooking.str("status"))
    }

    @Test
    fun aPassengerWithNoRidesSeesTheEmptyState() {
        // Signed in with no bookings added, so every tab is empty.
        signedIn()
        val history = fromMenu<HistoryActivity>("Your rides")

        waitFor { "You have no upcoming rides." in shownTexts(history) }
        tap(history, "Active")
        // Checked right after the tab change, with no wait, so the empty text must show as soon as
        // the tab is tapped.
        assertTrue("You have no active rides." in shownTexts(history))
    }
}
