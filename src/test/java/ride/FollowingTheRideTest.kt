package ride

import android.app.Activity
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
import kotlin.math.abs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testutil.nextStartedActivity
import testutil.shownTexts
import testutil.signedIn
import testutil.waitFor

/**
 * Following a ride from the app's start: the booking screen shows the ride screen that the
 * booking's status on the backend stand-in stands for, and moves on as the dispatch advances.
 */
@RunWith(RobolectricTestRunner::class)
class FollowingTheRideTest {

    private val app = ApplicationProvider.getApplicationContext<PassengerAppApplication>()

    @After
    fun deleteFirebaseApps() {
        FirebaseApp.getApps(app).forEach { it.delete() }
    }

    @Test
    fun theSearchForADriverIsShownThenTheDriverWithVehicleAndEta() {
        val backend = signedIn().apply { stopClock() }
        backend.addBooking(backend.passengerId())
        val screen = bookingScreen()
        waitUntil(screen, "Looking for a driver")
        assertTrue("Dam 1, Amsterdam" in shownTexts(screen))

        backend.advance(ASSIGN_AFTER_S)
        waitUntil(screen, "Sam Driver")
        assertTrue(shownTexts(screen).toString(), "Toyota Prius, blue · TX-10-AB" in shownTexts(screen))
        assertTrue("Arrives in 2 min" in shownTexts(screen))
        val map = (screen as BookingActivity).consumerGoogleMap!!
        waitFor { map.markers.any { it.position.latitude == 52.3791 && it.position.longitude == 4.9003 } }

        // A minute later the driver is 600 m further on the way to the pickup.
        backend.advance(60)
        waitUntil(screen, "Arrives in 1 min")
        waitFor { map.markers.any { abs(it.position.latitude - 52.37486) < 1e-4 } }
        assertTrue(map.markers.none { it.position.latitude == 52.3791 })
        assertTrue(map.markers.any { abs(it.position.latitude - 52.37486) < 1e-4 })
    }

    @Test
    fun aBookingWithNoDriverInReachEndsOnDriverNotFound() {
        val backend = signedIn().apply { stopClock() }
        backend.addBooking(backend.passengerId(), pickup = address("Coolsingel 40, Rotterdam", 51.9225, 4.4792))
        val screen = bookingScreen()
        waitUntil(screen, "Looking for a driver")
        backend.advance(GIVE_UP_S)
        waitUntil(screen, "No driver found")
        assertEquals("DISPATCH_CANCELLED", backend.state.list("bookings").first().get("status").asString)
    }
}

/** The booking screen the launcher opens for the signed-in passenger. */
fun bookingScreen(): Activity {
    Robolectric.buildActivity(LauncherActivity::class.java).setup()
    return Robolectric.buildActivity(BookingActivity::class.java, nextStartedActivity()).setup().get()
}

fun Backend.passengerId(): String = state.list("passengers").first().get("id").asString

/** Waits, across the ride screens' 5-second polls, until [screen] shows [text]. */
fun waitUntil(screen: Activity, text: String) {
    repeat(3) { if (text !in shownTexts(screen)) waitFor { text in shownTexts(screen) } }
    assertTrue("\"$text\" not in ${shownTexts(screen)}", text in shownTexts(screen))
}
