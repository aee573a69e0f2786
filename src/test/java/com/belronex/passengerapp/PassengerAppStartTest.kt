package com.belronex.passengerapp

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.belronex.passengerapp.presentation.screens.launcher.LauncherActivity
import com.belronex.passengerapp.presentation.screens.login.LoginActivity
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start, through the app's own component: the Application is injected and creates the client
 * FirebaseApp, the launcher is injected through the activity component and its view model's
 * reload hands over to the entry flow, which opens the login for a user who isn't signed in.
 */
@RunWith(RobolectricTestRunner::class)
class PassengerAppStartTest {

    @Test
    fun launcherOpensTheLoginForAUserWhoIsNotSignedIn() {
        val app = ApplicationProvider.getApplicationContext<PassengerAppApplication>()
        assertNotNull(app.contextProvider)
        assertNotNull(FirebaseApp.getInstance("FIREBASE_CLIENT_INSTANCE_NAME"))

        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        var next = shadowOf(app).nextStartedActivity
        val deadline = System.currentTimeMillis() + 10_000
        while (next == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(app).nextStartedActivity
        }

        assertEquals(LoginActivity::class.java.name, next?.component?.className)
        assertEquals(true, launcher.isFinishing)
    }
}
