package ride

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import backend.addBooking
import backend.address
import backend.str
import com.belronex.passengerapp.PassengerAppApplication
import com.google.firebase.FirebaseApp
import com.zoomtaxis.passengerapp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.signedIn
import testutil.tap
import testutil.type
import testutil.waitFor

/** During and after a ride, from the launcher's booking screen, signed in, on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DuringTheRideTest {

    private val app = ApplicationProvider.getApplicationContext<PassengerAppApplication>()

    @After
    fun deleteFirebaseApps() {
        FirebaseApp.getApps(app).forEach { it.delete() }
    }

    @Test
    fun cancellingARideAwaitingConfirmationWithTheirOwnReasonCancelsItAndStartsANewBooking() {
        val backend = signedIn()
        val booking = backend.addBooking(backend.passengerId(), "AUTHORIZED", null,
            address("Dam 1, Amsterdam", 52.3731, 4.8926), address("Museumplein 6, Amsterdam", 52.3580, 4.8813), 18.5)
        val screen = bookingScreen()
        waitUntil(screen, app.getString(R.string.ride_pending_title))

        tap(screen, app.getString(R.string.elnoVia_screen_button_cancel))
        waitUntil(screen, "My plans changed")
        tap(screen, "Other reason")
        waitUntil(screen, "Your reason")
        type(screen, "Your reason", "My meeting moved")
        tap(screen, app.getString(R.string.elnoVia_screen_button_cancel))

        val sheet = (screen as FragmentActivity).supportFragmentManager.findFragmentById(R.id.activity_booking_nav_host) as NavHostFragment
        waitFor { sheet.navController.currentDestination?.id == R.id.nav_graph_booking_pickup_address }
        assertEquals("CANCELLED", booking.str("status"))
        assertEquals("other", booking.getAsJsonObject("cancellation").str("reasonId"))
        assertEquals("My meeting moved", booking.getAsJsonObject("cancellation").str("comment"))
        assertEquals(R.id.nav_graph_booking_pickup_address, sheet.navController.currentDestination?.id)
    }
}
