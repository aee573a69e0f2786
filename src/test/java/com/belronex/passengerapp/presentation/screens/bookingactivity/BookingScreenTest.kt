/*
 * Opens BookingActivity through LauncherActivity with a signed-in user and moves the device
 * through the shadow LocationManager. The first test waits for the pickup address, its ETA and
 * three markers, then moves the device, taps locate-me, and checks that the camera and the pickup
 * marker follow. The second test checks the status and settings action without the permission,
 * then with the permission granted but location turned off. Each waitFor condition calls frame()
 * on every poll, so the main looper advances while it waits.
 */
package com.belronex.passengerapp.presentation.screens.bookingactivity

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.passengerapp.presentation.screens.launcher.LauncherActivity
import com.google.firebase.FirebaseApp
import com.zoomtaxis.passengerapp.R
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.closeActivities
import testutil.nextStartedActivity
import testutil.shownTexts
import testutil.signedIn
import testutil.tap
import testutil.waitFor

/**
 * The booking screen from the launcher, signed in, with the device at a position the backend
 * stand-in knows: the pickup card, the map's markers and the camera, and what the screen asks for
 * when it may not read the position.
 */
@RunWith(RobolectricTestRunner::class)
class BookingScreenTest {

    /**
     * Fetched when JUnit builds the test instance, which it does once for each test method.
     */
    private val app = ApplicationProvider.getApplicationContext<PassengerAppApplication>()
    private val locationManager = app.getSystemService(LocationManager::class.java)

    @After
    fun deleteFirebaseApps() {
        closeActivities()
        FirebaseApp.getApps(app).forEach { it.delete() }
    }

    @Test
    fun thePickupIsTheAddressWhereTheDeviceIsWithItsEtaAndTheDriversNearIt() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        moveDevice(52.3701, 4.8911)
        val screen = openBookingScreen()
        // Three markers are the pickup plus the two drivers whose titles are checked below.
        waitFor { frame(); "Kalverstraat 92, Amsterdam" in shownTexts(screen) && "3 min" in shownTexts(screen) &&
            screen.consumerGoogleMap?.markers?.size == 3 }
        val map = screen.consumerGoogleMap!!

        assertEquals(setOf("Kalverstraat 92, Amsterdam", "Sam Driver", "Kim Wheeler"), map.markers.map { it.options.title }.toSet())
        // The camera targets 52.3700, not the device's 52.3701, so it centres on a position other
        // than the raw fix.
        assertEquals(52.3700, map.cameraTarget.latitude, 1e-6)

        moveDevice(52.3730, 4.8925)
        // Buttons are found by the text given, here the locate-me button's accessibility label.
        tap(screen, app.getString(R.string.pickup_screen_button_locateMe_accessibility))
        waitFor { frame(); "Dam 1, Amsterdam" in shownTexts(screen) }

        // After locate-me, both the camera and the new pickup marker sit at the device's new
        // latitude of 52.3730.
        assertEquals(52.3730, map.cameraTarget.latitude, 1e-6)
        assertEquals(52.3730, map.markers.first { it.options.title == "Dam 1, Amsterdam" }.position.latitude, 1e-6)
    }

    @Test
    fun withoutThePermissionItAsksForItAndWithTheServicesOffLocateMeOpensTheirSettings() {
        // No permission is granted in this test, so the screen shows the permission-missing
        // status.
        moveDevice(52.3701, 4.8911)
        val screen = openBookingScreen()
        waitFor { frame(); app.getString(R.string.location_status_permission_missing) in shownTexts(screen) }
        tap(screen, app.getString(R.string.location_status_action_settings))
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextStartedActivity()?.action)

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Turns off location with the permission now granted. refreshLocation then makes the view
        // model read both changes.
        shadowOf(locationManager).setLocationEnabled(false)
        screen.viewModel.refreshLocation()
        waitFor { frame(); app.getString(R.string.location_status_services_disabled) in shownTexts(screen) }
        tap(screen, app.getString(R.string.pickup_screen_button_locateMe_accessibility))
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, nextStartedActivity()?.action)
    }

    /** One frame of the screen: what changed is laid out, as the display would. */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))

    /**
     * The launcher starts BookingActivity, and the activity is built from the intent the launcher
     * started, with the launcher's extras.
     */
    private fun openBookingScreen(): BookingActivity {
        signedIn()
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        return Robolectric.buildActivity(BookingActivity::class.java, nextStartedActivity()).setup().get()
    }

    private fun moveDevice(latitude: Double, longitude: Double) {
        // The time and elapsed-realtime fields are set to now, so the fix counts as current. Its
        // accuracy is 5 metres.
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            accuracy = 5f
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
    }
}
