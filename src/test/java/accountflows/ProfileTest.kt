package accountflows

import androidx.test.core.app.ApplicationProvider
import auth.SessionRepository
import backend.SEEDED_EMAIL
import backend.str
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.passengerapp.presentation.screens.login.LoginActivity
import com.belronex.passengerapp.presentation.screens.profile.presentation.ProfileActivity
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testutil.nextStartedActivity
import testutil.shownTexts
import testutil.signedIn
import testutil.tap
import testutil.tapInDialog
import testutil.waitFor

/** The profile, signed in on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    private val app = ApplicationProvider.getApplicationContext<PassengerAppApplication>()

    @After
    fun deleteFirebaseApps() {
        FirebaseApp.getApps(app).forEach { it.delete() }
    }

    @Test
    fun theProfileShowsTheBackendsDataAndLogOutEndsTheSession() {
        val backend = signedIn()
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        waitFor { "Alex Rider" in shownTexts(profile) }
        assertTrue(SEEDED_EMAIL in shownTexts(profile))

        tap(profile, "Log out")
        assertEquals(LoginActivity::class.java.name, nextStartedActivity()?.component?.className)
        assertNull(SessionRepository(app).token())
        assertTrue(backend.state.tokens.isEmpty())
    }

    @Test
    fun deletingTheAccountAsksThenRemovesThePassengerAndOpensTheLogin() {
        val backend = signedIn()
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        waitFor { "Delete account" in shownTexts(profile) }

        tap(profile, "Delete account")
        tapInDialog("Delete")
        assertEquals(LoginActivity::class.java.name, nextStartedActivity()?.component?.className)
        assertTrue(backend.state.list("passengers").none { it.str("email") == SEEDED_EMAIL })
    }
}
