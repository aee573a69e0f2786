package testutil

import android.app.Activity
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.passengerapp.presentation.screens.bookingactivity.BookingActivity
import com.belronex.passengerapp.presentation.screens.launcher.LauncherActivity
import com.zoomtaxis.passengerapp.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** One frame of the screen: what changed is laid out, as the display would. */
fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))

/** The device is at [latitude], [longitude], and the app may know it. */
fun deviceAt(latitude: Double, longitude: Double) {
    val app = ApplicationProvider.getApplicationContext<PassengerAppApplication>()
    shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
    shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
        Location(LocationManager.GPS_PROVIDER).apply { this.latitude = latitude; this.longitude = longitude })
}

/** The booking screen the launcher opens for the signed-in passenger, with its side menu open. */
fun openMenu(): BookingActivity {
    val app = ApplicationProvider.getApplicationContext<PassengerAppApplication>()
    // The device's position is known, so the screen asks for no location settings.
    deviceAt(52.3677, 4.9040)
    Robolectric.buildActivity(LauncherActivity::class.java).setup()
    val screen = Robolectric.buildActivity(BookingActivity::class.java, nextStartedActivity()).setup().get()
    val menu = app.getString(R.string.menu_button_accessibility)
    waitFor { frame(); menu in shownTexts(screen) }
    tap(screen, menu)
    waitFor { frame(); "About" in shownTexts(screen) }
    return screen
}

/** The flow [T] that the side menu's [row] opens, run as the system would start it. */
inline fun <reified T : Activity> fromMenu(row: String): T {
    val screen = openMenu()
    waitFor { frame(); row in shownTexts(screen) }
    tap(screen, row)
    val intent = nextStartedActivity()
    assertEquals(T::class.java.name, intent?.component?.className)
    return Robolectric.buildActivity(T::class.java, intent).setup().get()
}
