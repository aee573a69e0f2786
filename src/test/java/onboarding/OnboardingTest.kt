/*
 * Runs onboarding end to end under Robolectric, starting from LauncherActivity and building each
 * next activity from the intent nextStartedActivity reports. Two tests create a new account
 * through the sign-in page and walk the name, terms and payment steps. The other two reuse the
 * signed-in seeded passenger with onboardingCompleted turned off, so the flow opens at the payment
 * step. Results are read back from the backend's passengers and payment-methods lists, and the
 * @After hook closes activities and deletes Firebase apps.
 */
package onboarding

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import backend.Backend
import backend.SEEDED_EMAIL
import backend.str
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.passengerapp.presentation.screens.bookingactivity.BookingActivity
import com.belronex.passengerapp.presentation.screens.launcher.LauncherActivity
import com.belronex.passengerapp.presentation.screens.login.LoginActivity
import com.belronex.passengerapp.presentation.screens.onboarding.OnboardingActivity
import com.belronex.passengerapp.presentation.screens.payments.presentation.AddCardFlowActivity
import com.google.firebase.FirebaseApp
import com.zoomtaxis.passengerapp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import signin.SignInActivity
import testutil.animationsOff
import testutil.closeActivities
import testutil.nextStartedActivity
import testutil.shownTexts
import testutil.signedIn
import testutil.startBackend
import testutil.tap
import testutil.type
import testutil.waitFor

/**
 * A new account's onboarding, from the launcher: signed in through the sign-in page with an e-mail
 * the backend doesn't know, it types its names, accepts the terms and skips the payment method.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    private val app = ApplicationProvider.getApplicationContext<PassengerAppApplication>()
    /**
     * Each test assigns it before passenger() is called; being lateinit, it throws if read
     * earlier.
     */
    private lateinit var backend: Backend

    @After
    fun deleteFirebaseApps() {
        closeActivities()
        FirebaseApp.getApps(app).forEach { it.delete() }
    }

    @Test
    fun aNewAccountPassesTheThreeStepsAndLandsOnTheBookingScreen() {
        val onboarding = newAccountOnboarding()
        type(onboarding, app.getString(R.string.onboarding_name_first_name), "Ada")
        // The trailing space on the last name is expected to be trimmed, since the stored name is
        // checked without it below.
        type(onboarding, app.getString(R.string.onboarding_name_last_name), "Lovelace ")
        tap(onboarding, app.getString(R.string.continue_button_input))
        // The terms step shows its link inside a longer text, so the shown texts are joined and
        // searched as one string.
        waitFor { app.getString(R.string.onboarding_term_conditions_description_link) in shownTexts(onboarding).joinToString() }
        tap(onboarding, app.getString(R.string.continue_button_input))
        waitFor { app.getString(R.string.payment_method_add_card_title) in shownTexts(onboarding) }
        assertTrue(shownTexts(onboarding).toString(), app.getString(R.string.payment_method_add_card_title) in shownTexts(onboarding))
        tap(onboarding, app.getString(R.string.onboarding_payment_method_skip))

        assertEquals(BookingActivity::class.java.name, nextStartedActivity()?.component?.className)
        val passenger = passenger()
        assertEquals("Ada Lovelace", passenger.str("firstName") + " " + passenger.str("lastName"))
        // Skipping the payment step still completes onboarding, so both flags must be stored true.
        assertTrue(passenger["termsAccepted"].asBoolean && passenger["onboardingCompleted"].asBoolean)
    }

    @Test
    fun anEmptyNameShowsTheValidationMessageAndSavesNothing() {
        val onboarding = newAccountOnboarding()
        type(onboarding, app.getString(R.string.onboarding_name_first_name), "Ada")
        // A blank last name fails validation, so the page stays on the name step.
        type(onboarding, app.getString(R.string.onboarding_name_last_name), " ")
        tap(onboarding, app.getString(R.string.continue_button_input))
        waitFor { app.getString(R.string.onboarding_name_required) in shownTexts(onboarding) }

        assertTrue(app.getString(R.string.onboarding_name_first_name) in shownTexts(onboarding))
        // The new account exists on the backend with an empty first name, which shows the failed
        // step saved nothing.
        assertEquals("", passenger().str("firstName"))
    }

    @Test
    fun anAccountWithItsNamesAndTermsOpensAtThePaymentStepAndChoosesAValidCard() {
        backend = signedIn()
        // The seeded passenger already has names and accepted terms; turning this flag off makes
        // the launcher open onboarding at the payment step.
        backend.state.list("passengers").first { it.str("email") == SEEDED_EMAIL }.addProperty("onboardingCompleted", false)
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, nextStartedActivity()).setup().get()
        waitFor { "mastercard 4444" in shownTexts(onboarding) }
        // Only the valid card is offered. Tapping it must make it the default on the backend and
        // end onboarding.
        assertFalse("amex 0005" in shownTexts(onboarding)) // expired
        tap(onboarding, "mastercard 4444")

        assertEquals(BookingActivity::class.java.name, nextStartedActivity()?.component?.className)
        assertTrue(backend.state.list("payment-methods").first { it.str("id") == "card-mastercard" }["isDefault"].asBoolean)
    }

    @Test
    fun aCardAddedAtThePaymentStepIsSavedAndEndsTheOnboarding() {
        backend = signedIn()
        animationsOff()
        backend.state.list("passengers").first { it.str("email") == SEEDED_EMAIL }.addProperty("onboardingCompleted", false)
        // With no payment methods left, the step offers adding a card.
        backend.state.list("payment-methods").clear()
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, nextStartedActivity()).setup()
        waitFor { app.getString(R.string.payment_method_add_card_title) in shownTexts(onboarding.get()) }
        tap(onboarding.get(), app.getString(R.string.payment_method_add_card_title))

        val form = Robolectric.buildActivity(AddCardFlowActivity::class.java, nextStartedActivity()).setup().get()
        waitFor { "Card number" in shownTexts(form) }
        listOf("Card number" to "4000056655665556", "MM/YY" to "1229", "CVC" to "321", "Name on card" to "Ada Rider",
            "Country" to "Netherlands", "Zip/postal code" to "1016 GV").forEach { (field, text) -> type(form, field, text) }
        tap(form, "Save")
        waitFor { form.isFinishing }
        // Once the card form has finished, pausing and resuming runs the onboarding activity's
        // resume path again, after which it starts the booking screen.
        onboarding.pause().resume()

        assertEquals(BookingActivity::class.java.name, nextStartedActivity()?.component?.className)
        // The only stored method must carry the last four digits typed.
        assertEquals("5556", backend.state.list("payment-methods").single()["last4"].asString)
        assertTrue(backend.state.list("passengers").first { it.str("email") == SEEDED_EMAIL }["onboardingCompleted"].asBoolean)
    }

    private fun passenger() = backend.state.list("passengers").first { it.str("email") == EMAIL }

    /** From the launcher through the sign-in page with a new e-mail, to the onboarding it opens. */
    private fun newAccountOnboarding(): Activity {
        backend = startBackend()
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        val login = Robolectric.buildActivity(LoginActivity::class.java, nextStartedActivity()).setup().get()
        tap(login, app.getString(R.string.login_sign_in))
        // The sign-in button starts an activity for result. The application's started-activity
        // queue is also drained once, so that entry does not come back from a later
        // nextStartedActivity.
        val request = shadowOf(login).nextStartedActivityForResult
        shadowOf(app).nextStartedActivity
        val signIn = Robolectric.buildActivity(SignInActivity::class.java, Intent(request.intent)).setup().get()
        // The sign-in page's first content child holds the e-mail field and then the password
        // field, taken by position.
        val fields = signIn.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        (fields.getChildAt(0) as EditText).setText(EMAIL)
        (fields.getChildAt(1) as EditText).setText("new-secret")
        tap(signIn, "Sign in")
        waitFor { signIn.isFinishing }
        // The sign-in result is handed back to the login activity by hand. For an e-mail the
        // backend did not know, the login activity then starts onboarding.
        shadowOf(login).receiveResult(request.intent, shadowOf(signIn).resultCode, shadowOf(signIn).resultIntent)
        val next = nextStartedActivity()!!
        assertEquals(OnboardingActivity::class.java.name, next.component?.className)
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true) // a finger, not a keyboard, moves the focus
        return Robolectric.buildActivity(OnboardingActivity::class.java, next).setup().get().also {
            waitFor { app.getString(R.string.onboarding_name_first_name) in shownTexts(it) }
        }
    }

    private companion object {
        const val EMAIL = "new.passenger@example.com"
    }
}
