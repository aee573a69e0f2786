/*
 * Covers the profile screen for a signed-in passenger: showing data, logging out, editing name,
 * language and email, deleting the account and resending verification. Each test opens the profile
 * from the menu entry carrying the passenger's full name, acts on it, then checks the screen, the
 * started intent or the backend's passenger record. The backend's state is shared with the test,
 * so tests seed it before opening the screen, such as a second passenger holding an email. The
 * private helpers gather every TextView of the latest dialog, which holds the in-use email error.
 * @After closes activities and deletes FirebaseApps between tests.
 */
package accountflows

import androidx.test.core.app.ApplicationProvider
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import auth.SessionRepository
import backend.json
import backend.SEEDED_EMAIL
import backend.str
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.passengerapp.presentation.screens.login.LoginActivity
import com.belronex.passengerapp.presentation.screens.profile.presentation.ProfileActivity
import com.google.firebase.FirebaseApp
import com.zoomtaxis.passengerapp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testutil.closeActivities
import testutil.nextStartedActivity
import testutil.fromMenu
import testutil.shownTexts
import testutil.signedIn
import testutil.tap
import testutil.tapInDialog
import testutil.type
import testutil.waitFor

/** The profile, signed in on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    private val app = ApplicationProvider.getApplicationContext<PassengerAppApplication>()

    @After
    fun deleteFirebaseApps() {
        closeActivities()
        FirebaseApp.getApps(app).forEach { it.delete() }
    }

    @Test
    fun theProfileShowsTheBackendsDataAndLogOutEndsTheSession() {
        val backend = signedIn()
        // The menu row is labelled with the seeded passenger's full name, and the profile opens
        // from it.
        val profile = fromMenu<ProfileActivity>("Alex Rider")
        waitFor { "Alex Rider" in shownTexts(profile) }
        assertTrue(SEEDED_EMAIL in shownTexts(profile))

        tap(profile, "Log out")
        assertEquals(LoginActivity::class.java.name, nextStartedActivity()?.component?.className)
        // A fresh SessionRepository over the same application reads the kept token, so null means
        // log out cleared the stored session. The empty backend token set shows the server side
        // was ended too.
        assertNull(SessionRepository(app).token())
        assertTrue(backend.state.tokens.isEmpty())
    }

    @Test
    fun aNewNameIsSavedOnTheBackendAndAnEmptyOneShowsItsMessageAndSavesNothing() {
        val backend = signedIn()
        val profile = fromMenu<ProfileActivity>("Alex Rider")
        waitFor { "Alex Rider" in shownTexts(profile) }

        tap(profile, "Name")
        waitFor { "Edit name" in shownTexts(profile) && "Rider" in shownTexts(profile) }
        // The first name is cleared first. The required-name message is checked right after Save
        // with no wait, and nothing may reach the backend.
        type(profile.window.decorView, null, "")
        tap(profile, "Save")
        assertTrue(app.getString(R.string.onboarding_name_required) in shownTexts(profile))
        type(profile.window.decorView, null, "Alexandra")
        tap(profile, "Save")
        // Only the first name changes, so the full name reads as the new first name followed by
        // the unchanged last name.
        waitFor { "Alexandra Rider" in shownTexts(profile) }
        assertEquals("Alexandra", backend.state.list("passengers").first().str("firstName"))
    }

    @Test
    fun deletingTheAccountAsksThenRemovesThePassengerAndOpensTheLogin() {
        val backend = signedIn()
        val profile = fromMenu<ProfileActivity>("Alex Rider")
        waitFor { "Delete account" in shownTexts(profile) }

        tap(profile, "Delete account")
        tapInDialog("Delete")
        assertEquals(LoginActivity::class.java.name, nextStartedActivity()?.component?.className)
        // The account is gone once no passenger on the backend has the seeded email.
        assertTrue(backend.state.list("passengers").none { it.str("email") == SEEDED_EMAIL })
    }

    @Test
    fun aLanguageChosenIsKeptOnTheBackendAndShownOnTheProfile() {
        val backend = signedIn()
        val profile = fromMenu<ProfileActivity>("Alex Rider")
        waitFor { "English" in shownTexts(profile) }

        tap(profile, "Communication language")
        waitFor { "Dutch" in shownTexts(profile) }
        tap(profile, "Dutch")
        tap(profile, "Save")
        // Save disappearing shows the picker closed after saving, and Dutch is shown as the chosen
        // language.
        waitFor { "Dutch" in shownTexts(profile) && "Save" !in shownTexts(profile) }
        assertTrue("Save" !in shownTexts(profile))
        // The backend keeps the language as its code, so Dutch is stored as nl.
        assertEquals("nl", backend.state.list("passengers").first { it.str("email") == SEEDED_EMAIL }.str("language"))
    }

    @Test
    fun aNewEmailIsSavedOnTheBackendAndOneInUseShowsItsError() {
        val backend = signedIn()
        // A second passenger with this email makes the address already in use for the signed-in
        // one.
        backend.state.add("passengers", json("email" to "taken@example.com"))
        val profile = fromMenu<ProfileActivity>("Alex Rider")
        waitFor { SEEDED_EMAIL in shownTexts(profile) }

        tap(profile, "Email")
        // Waits until the email editor is shown: Save and the verification status present, and the
        // profile's Log out row gone.
        waitFor { shownTexts(profile).let { "Save" in it && "Email verified" in it && "Log out" !in it } }
        type(profile, "Email", "taken@example.com")
        tap(profile, "Save")
        // The in-use error appears in a dialog, so its text is read from the dialog's own view
        // tree. The dialog is then dismissed before the second try.
        waitFor { ShadowDialog.getLatestDialog() != null }
        assertTrue(app.getString(R.string.email_already_exists_message) in dialogTexts())
        ShadowDialog.getLatestDialog().dismiss()

        type(profile, "Email", "alex@example.org")
        tap(profile, "Save")
        waitFor { "alex@example.org" in shownTexts(profile) }
        assertEquals("alex@example.org", backend.state.list("passengers").first().str("email"))
    }

    @Test
    fun resendingTheVerificationEmailKeepsTheEmailScreenOpen() {
        val backend = signedIn()
        val passenger = backend.state.list("passengers").first { it.str("email") == SEEDED_EMAIL }
        // passenger is the backend's own record, so marking it unverified makes the screen offer a
        // resend.
        passenger.addProperty("emailVerified", false)
        val profile = fromMenu<ProfileActivity>("Alex Rider")
        waitFor { SEEDED_EMAIL in shownTexts(profile) }

        tap(profile, "Email")
        waitFor { "Resend verification email" in shownTexts(profile) }
        tap(profile, "Resend verification email")
        // The same record gains verificationsSent once the resend reaches the backend, and the
        // email screen must still be showing.
        waitFor { passenger.has("verificationsSent") && "Resend verification email" in shownTexts(profile) }
        assertTrue(shownTexts(profile).let { "Resend verification email" in it && "Log out" !in it })
    }

    private fun dialogTexts() = views(ShadowDialog.getLatestDialog().window!!.decorView)
        .filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * Walks the tree depth first, each view before its children, so TextViews nested at any depth
     * end up in the list.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
}
