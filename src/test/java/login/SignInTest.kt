/*
 * Drives sign-in end to end under Robolectric. The launcher starts the login, and the login's
 * sign-in button starts an activity for result. The test resolves that intent to SignInActivity,
 * fills its two text fields, submits, and feeds the page's result back to the login. The first
 * test then expects the booking screen to start and the seeded account in the app's singleton
 * account repository; the second expects the failure text on the login.
 */
package login

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import app.di2.SingletonComponentImpl
import backend.SEEDED_EMAIL
import backend.SEEDED_PASSWORD
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.passengerapp.presentation.screens.bookingactivity.BookingActivity
import com.belronex.passengerapp.presentation.screens.launcher.LauncherActivity
import com.belronex.passengerapp.presentation.screens.login.LoginActivity
import com.google.firebase.FirebaseApp
import com.zoomtaxis.passengerapp.R
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import signin.SignInActivity
import testutil.closeActivities
import testutil.nextStartedActivity
import testutil.shownTexts
import testutil.startBackend
import testutil.tap
import testutil.waitFor

/**
 * Signing in from the launcher: the login opens the sign-in page for request 444, the page asks
 * the backend stand-in for a token, and its answer goes back to the login, as the system would.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    private val app = ApplicationProvider.getApplicationContext<PassengerAppApplication>()

    @After
    fun deleteFirebaseApps() {
        closeActivities()
        FirebaseApp.getApps(app).forEach { it.delete() }
    }

    @Test
    fun theSeededAccountSignsInAndOpensTheBookingScreenWithItsAccount() {
        startBackend()
        val login = signIn(SEEDED_EMAIL, SEEDED_PASSWORD)

        assertEquals(BookingActivity::class.java.name, nextStartedActivity()?.component?.className)
        // Reaches the app's generated singleton component to read the same
        // CurrentAccountRepository the app uses.
        val singleton = (app as GeneratedComponentManager<*>).generatedComponent() as SingletonComponentImpl
        assertEquals("Alex", singleton.currentAccountRepositoryProvider.get().account?.firstName)
        // The login finishes once it has handed over to the booking screen.
        assertTrue(login.isFinishing)
    }

    @Test
    fun aWrongPasswordBringsTheLoginBackWithItsFailureShown() {
        startBackend()
        val login = signIn(SEEDED_EMAIL, "wrong")
        waitFor { app.getString(R.string.login_sign_in_failed) in shownTexts(login) }

        assertTrue(app.getString(R.string.login_sign_in_failed) in shownTexts(login))
    }

    /** From the launcher to the login's answer: the sign-in page filled in and submitted. */
    private fun signIn(email: String, password: String): Activity {
        // The launcher starts the login; its intent is taken from the started activities and used
        // to build LoginActivity.
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        val login = Robolectric.buildActivity(LoginActivity::class.java, nextStartedActivity()).setup().get()
        tap(login, app.getString(R.string.login_sign_in))
        // The shadow records the for-result request, whose intent is later used to deliver the
        // page's answer.
        val request = shadowOf(login).nextStartedActivityForResult
        shadowOf(app).nextStartedActivity // the page's intent, which the system hands to the page
        // Resolving through the package manager shows the intent reaches SignInActivity as the
        // system would route it.
        val page = app.packageManager.resolveActivity(request.intent, 0)!!.activityInfo.name
        assertEquals(SignInActivity::class.java.name, page)

        val signIn = Robolectric.buildActivity(SignInActivity::class.java, Intent(request.intent)).setup().get()
        // The page's content is one ViewGroup whose first two children are the email and password
        // fields; the casts throw if that layout changes.
        val fields = (signIn.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup)
        (fields.getChildAt(0) as EditText).setText(email)
        (fields.getChildAt(1) as EditText).setText(password)
        tap(signIn, "Sign in")
        waitFor { signIn.isFinishing }
        // Hands the page's result code and intent to the login for the original request, as the
        // system would.
        shadowOf(login).receiveResult(request.intent, shadowOf(signIn).resultCode, shadowOf(signIn).resultIntent)
        // Drains the login's looper so work posted while handling the result runs before the test
        // checks it.
        shadowOf(login.mainLooper).idle()
        return login
    }
}
