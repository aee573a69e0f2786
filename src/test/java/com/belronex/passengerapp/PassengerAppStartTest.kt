package com.belronex.passengerapp

import android.content.Intent
import android.os.Looper
import auth.SessionRepository
import com.belronex.passengerapp.presentation.screens.bookingactivity.BookingActivity
import androidx.test.core.app.ApplicationProvider
import com.belronex.passengerapp.presentation.screens.launcher.LauncherActivity
import com.belronex.passengerapp.presentation.screens.login.LoginActivity
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.closeActivities
import testutil.signedIn
import testutil.startBackend

/**
 * The start, through the app's own component: the Application is injected and creates the client
 * FirebaseApp, the launcher is injected through the activity component and its view model's
 * reload hands over to the entry flow, which opens the login for a user who isn't signed in and
 * the booking screen for one who is.
 */
@RunWith(RobolectricTestRunner::class)
class PassengerAppStartTest {

    /** FirebaseApp's registry outlives the test's Application; the next one creates its own. */
    @After
    fun deleteFirebaseApps() {
        closeActivities()
        FirebaseApp.getApps(ApplicationProvider.getApplicationContext()).forEach { it.delete() }
    }

    @Test
    fun launcherOpensTheLoginForAUserWhoIsNotSignedIn() {
        val app = ApplicationProvider.getApplicationContext<PassengerAppApplication>()
        assertNotNull(app.contextProvider)
        assertNotNull(FirebaseApp.getInstance("FIREBASE_CLIENT_INSTANCE_NAME"))

        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()

        assertEquals(LoginActivity::class.java.name, nextStartedActivity(app)?.component?.className)
        assertEquals(true, launcher.isFinishing)
    }

    @Test
    fun launcherOpensTheBookingScreenForASignedInUser() {
        val app = ApplicationProvider.getApplicationContext<PassengerAppApplication>()
        signedIn()

        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        val next = nextStartedActivity(app)

        assertEquals(BookingActivity::class.java.name, next?.component?.className)
        val booking = Robolectric.buildActivity(BookingActivity::class.java, next).setup().get()
        assertNotNull(booking.menuViewModel)
    }

    @Test
    fun aStoredTokenTheBackendRefusesEndsTheSessionAndOpensTheLogin() {
        val app = ApplicationProvider.getApplicationContext<PassengerAppApplication>()
        startBackend()
        SessionRepository(app).saveToken("expired")

        Robolectric.buildActivity(LauncherActivity::class.java).setup()

        assertEquals(LoginActivity::class.java.name, nextStartedActivity(app)?.component?.className)
        assertFalse(SessionRepository(app).isLoggedIn())
    }

    /** The entry flow runs off the main thread, then starts its activity on it. */
    private fun nextStartedActivity(app: PassengerAppApplication): Intent? {
        var next = shadowOf(app).nextStartedActivity
        val deadline = System.currentTimeMillis() + 10_000
        while (next == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(app).nextStartedActivity
        }
        return next
    }
}
