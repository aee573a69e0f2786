/*
 * Follows a booking from the launcher to its ride screens. Each test signs in, stops the backend's
 * clock, adds a booking and opens the booking screen, then moves that clock forward and waits for
 * the screen to change. The first test checks the driver search, then the assigned driver's card,
 * and then the driver's map marker moving. The second lets the search give up and reschedules the
 * ride through the date and time pickers. The helpers at the end are shared: the booking tests
 * import passengerId and waitUntil.
 */
package ride

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import androidx.test.core.app.ApplicationProvider
import backend.ASSIGN_AFTER_S
import backend.Backend
import backend.GIVE_UP_S
import backend.addBooking
import backend.address
import backend.stopClock
import backend.advance
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.passengerapp.presentation.screens.bookingactivity.BookingActivity
import com.belronex.passengerapp.presentation.screens.launcher.LauncherActivity
import com.google.firebase.FirebaseApp
import com.zoomtaxis.passengerapp.R
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import kotlin.math.abs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testutil.closeActivities
import testutil.nextStartedActivity
import testutil.shownTexts
import testutil.signedIn
import testutil.tap
import testutil.waitFor

/**
 * Following a ride from the app's start: the booking screen shows the ride screen that the
 * booking's status on the backend stand-in stands for, and moves on as the dispatch advances.
 */
@RunWith(RobolectricTestRunner::class)
class FollowingTheRideTest {

    /**
     * Application context used to look up Firebase apps after each test.
     */
    private val app = ApplicationProvider.getApplicationContext<PassengerAppApplication>()

    /**
     * Runs after every test: activities are closed first, then every FirebaseApp is deleted, so
     * the next test starts without apps left over from this one.
     */
    @After
    fun deleteFirebaseApps() {
        closeActivities()
        FirebaseApp.getApps(app).forEach { it.delete() }
    }

    /**
     * Walks one booking from searching to driver assigned, and then one minute of the driver's
     * approach.
     */
    @Test
    fun theSearchForADriverIsShownThenTheDriverWithVehicleAndEta() {
        // Stops the backend's clock, so only the advance calls below move the dispatch on.
        val backend = signedIn().apply { stopClock() }
        // Adds a booking for the signed-in passenger before the screen opens, so the launcher
        // finds it on start.
        backend.addBooking(backend.passengerId())
        val screen = bookingScreen()
        waitUntil(screen, "Looking for a driver")
        assertTrue("Dam 1, Amsterdam" in shownTexts(screen))

        // Moving the clock by ASSIGN_AFTER_S is what lets the backend assign the driver.
        backend.advance(ASSIGN_AFTER_S)
        waitUntil(screen, "Sam Driver")
        assertTrue(shownTexts(screen).toString(), "Toyota Prius, blue · TX-10-AB" in shownTexts(screen))
        assertTrue("Arrives in 2 min" in shownTexts(screen))
        // The map must exist by the time the driver is shown; !! makes the test fail at once if it
        // does not.
        val map = (screen as BookingActivity).consumerGoogleMap!!
        // Waits for a marker at the driver's first position, matched exactly.
        waitFor { map.markers.any { it.position.latitude == 52.3791 && it.position.longitude == 4.9003 } }

        // A minute later the driver is 600 m further on the way to the pickup.
        backend.advance(60)
        // The ETA counts down from 2 to 1 minute after the 60 seconds just advanced.
        waitUntil(screen, "Arrives in 1 min")
        // The new position is compared within 1e-4 degrees, because it is computed rather than
        // taken from a fixed value.
        waitFor { map.markers.any { abs(it.position.latitude - 52.37486) < 1e-4 } }
        // The marker at the old position is gone, so the driver's marker moved rather than a
        // second one being added.
        assertTrue(map.markers.none { it.position.latitude == 52.3791 })
        assertTrue(map.markers.any { abs(it.position.latitude - 52.37486) < 1e-4 })
    }

    /**
     * Lets the search for a driver give up, then books the same ride for tomorrow at 9:30 from the
     * driver-not-found screen.
     */
    @Test
    fun aBookingWithNoDriverInReachEndsOnDriverNotFoundWhereALaterDateAndTimeReschedulesIt() {
        // The pickup is in Rotterdam, where no driver is in reach, so only the GIVE_UP_S timeout
        // ends the search.
        val backend = signedIn().apply { stopClock() }
        backend.addBooking(backend.passengerId(), pickup = address("Coolsingel 40, Rotterdam", 51.9225, 4.4792))
        val screen = bookingScreen()
        waitUntil(screen, "Looking for a driver")
        backend.advance(GIVE_UP_S)
        waitUntil(screen, "No driver found")
        // Kept to be read again once the reschedule is confirmed.
        val booking = backend.state.list("bookings").first()
        assertEquals("DISPATCH_CANCELLED", booking.get("status").asString)

        // Booked for tomorrow at 9:30 instead.
        val tomorrow = LocalDate.now().plusDays(1)
        // The driver-not-found screen's call to action opens the date picker first and then the
        // time picker.
        tap(screen, app.getString(R.string.elnoVia_driverNotFound_screen_cta))
        // DatePickerDialog.updateDate takes a zero-based month, hence monthValue - 1 on the next
        // line; for example, a tomorrow in March (monthValue 3) is passed as 2.
        waitFor { ShadowDialog.getLatestDialog() is DatePickerDialog }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(tomorrow.year, tomorrow.monthValue - 1, tomorrow.dayOfMonth) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The time picker appears only after the date picker's positive button is clicked.
        waitFor { ShadowDialog.getLatestDialog() is TimePickerDialog }
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(9, 30) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The status goes back to CONFIRMED once the backend accepts the new time.
        waitFor { booking.get("status").asString == "CONFIRMED" }
        // The stored dateTime carries an offset. It is moved to the device's zone before
        // comparing, so the check means 9:30 local time. For example, a stored 08:30Z on a UTC+1
        // device reads as 09:30.
        val dateTime = OffsetDateTime.parse(booking.get("dateTime").asString).atZoneSameInstant(ZoneId.systemDefault())
        assertEquals(tomorrow.atTime(9, 30), dateTime.toLocalDateTime())
    }
}

/** The booking screen the launcher opens for the signed-in passenger. */
fun bookingScreen(): Activity {
    // The launcher must run first: the booking screen is built from the intent the launcher
    // started, taken by nextStartedActivity.
    Robolectric.buildActivity(LauncherActivity::class.java).setup()
    return Robolectric.buildActivity(BookingActivity::class.java, nextStartedActivity()).setup().get()
}

/**
 * The id of the first passenger in the backend's state; for a signed-in test backend, this is the
 * passenger that addBooking is called for.
 */
fun Backend.passengerId(): String = state.list("passengers").first().get("id").asString

/** Waits, across the ride screens' 5-second polls, until [screen] shows [text]. */
fun waitUntil(screen: Activity, text: String) {
    // Runs waitFor up to three times, so the wait can cover more than one of the screen's polls.
    // Each round is skipped once the text is already shown.
    repeat(3) { if (text !in shownTexts(screen)) waitFor { text in shownTexts(screen) } }
    // If the text never appeared, the failure message lists every text the screen showed.
    assertTrue("\"$text\" not in ${shownTexts(screen)}", text in shownTexts(screen))
}
