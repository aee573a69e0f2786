/*
 * Checks that About's rows, the questions entry and a notification setting lead where they should
 * for a signed-in passenger. Page links are checked through the data of the intent each action
 * starts, read with nextStartedActivity. The setting is checked in the backend's stored
 * notification settings. @After closes activities and deletes all FirebaseApps so tests don't
 * share them.
 */
package accountflows

import androidx.test.core.app.ApplicationProvider
import backend.str
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.passengerapp.presentation.screens.menu.about.presentation.AboutActivity
import com.belronex.passengerapp.presentation.screens.questions.presentation.QuestionsFlowActivity
import com.belronex.passengerapp.presentation.screens.settings.SettingsActivity
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.closeActivities
import testutil.nextStartedActivity
import testutil.fromMenu
import testutil.shownTexts
import testutil.signedIn
import testutil.tap
import testutil.waitFor

/** About, questions and settings, signed in on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class InfoFlowsTest {

    private val app = ApplicationProvider.getApplicationContext<PassengerAppApplication>()

    @After
    fun deleteFirebaseApps() {
        closeActivities()
        FirebaseApp.getApps(app).forEach { it.delete() }
    }

    @Test
    fun aboutsRowsOpenTheTermsThePrivacyPolicyAndTheFeedbackPage() {
        signedIn()
        val about = fromMenu<AboutActivity>("About")

        tap(about, "Terms and conditions")
        // Each tap starts an intent whose data string is the page address, and it is read right
        // after that tap.
        assertEquals("https://www.example.com/terms", nextStartedActivity()?.dataString)
        tap(about, "Privacy policy")
        assertEquals("https://www.example.com/en/privacy", nextStartedActivity()?.dataString)
        waitFor { "Give app feedback" in shownTexts(about) }
        tap(about, "Give app feedback")
        assertEquals("https://www.example.com/feedback", nextStartedActivity()?.dataString)
    }

    @Test
    fun questionsOpenTheFaqPage() {
        signedIn()
        val questions = fromMenu<QuestionsFlowActivity>("Questions")

        // No tap is needed. Opening questions starts the FAQ page at once and the screen finishes
        // itself.
        assertEquals("https://www.example.com/en/faq", nextStartedActivity()?.dataString)
        assertTrue(questions.isFinishing)
    }

    @Test
    fun aNotificationSettingTurnedOnIsKeptOnTheBackend() {
        val backend = signedIn()
        val settings = fromMenu<SettingsActivity>("Settings")
        waitFor { "News and offers" in shownTexts(settings) }

        tap(settings, "News and offers")
        // The lambda reads the stored setting again on each call. single fails unless exactly one
        // setting has this name, and waitFor polls it until enabled is true.
        val kept = { backend.state.list("notificationSettings").single { it.str("name") == "News and offers" }.get("enabled").asBoolean }
        waitFor(kept)
        assertTrue(kept())
    }
}
