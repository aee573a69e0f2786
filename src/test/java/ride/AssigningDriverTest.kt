package ride

import androidx.test.core.app.ApplicationProvider
import backend.addBooking
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.passengerapp.presentation.screens.bookingactivity.BookingActivity
import com.belronex.passengerapp.presentation.screens.launcher.LauncherActivity
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testutil.nextStartedActivity
import testutil.shownTexts
import testutil.signedIn

@RunWith(RobolectricTestRunner::class)
class AssigningDriverTest {

    private val app = ApplicationProvider.getApplicationContext<PassengerAppApplication>()

    @After
    fun deleteFirebaseApps() {
        FirebaseApp.getApps(app).forEach { it.delete() }
    }

    @Test
    fun explore() {
        val backend = signedIn()
        backend.addBooking(backend.state.list("passengers").first().get("id").asString)
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        val booking = Robolectric.buildActivity(BookingActivity::class.java, nextStartedActivity()).setup().get()
        println("TEXTS " + shownTexts(booking))
        println("FRAGS " + booking.supportFragmentManager.fragments)
    }
}
