/*
 * Drives Pair & Pay inside the booking screen under Robolectric and checks the backend's
 * pairing-intents and bookings lists after the steps. chooseTaxi opens the banner, searches the
 * registration and taps the match, returning the pairing intent the backend created. book then
 * types that intent's code and books at the shown fare. type and its helpers reach text fields
 * through the Compose semantics tree of each ViewRootForTest in the window. The second test lowers
 * the authorization threshold so that the fare goes through the challenge.
 */
package pairing

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import backend.PAIRED_RIDE_M
import backend.SPEED_MPS
import backend.advance
import backend.str
import com.belronex.passengerapp.PassengerAppApplication
import com.google.firebase.FirebaseApp
import com.google.gson.JsonObject
import com.zoomtaxis.passengerapp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import paymentprovider.ChallengeActivity
import ride.waitUntil
import search.bookingScreen
import testutil.closeActivities
import testutil.deviceAt
import testutil.shownTexts
import testutil.signedIn
import testutil.tap
import testutil.waitFor

/**
 * Pair & Pay from the pickup's banner, in the booking screen's sheet: the taxi found by its
 * registration, its code checked (a wrong one refused, a new one sent), the fare shown and the ride
 * booked on the backend; a fare that must be authorised passes the payment provider's challenge.
 */
@RunWith(RobolectricTestRunner::class)
class PairAndPayTest {

    private val app = ApplicationProvider.getApplicationContext<PassengerAppApplication>()

    @After
    fun deleteFirebaseApps() {
        closeActivities()
        FirebaseApp.getApps(app).forEach { it.delete() }
    }

    @Test
    fun aTaxiFoundByItsRegistrationIsPairedByItsCodeAndTheRideBooked() {
        val backend = signedIn()
        // deviceAt runs before bookingScreen(), so the screen's first position is this one.
        deviceAt(52.3752, 4.8963)
        val activity = bookingScreen()
        // The device is at Damrak: the pickup that the paired ride is booked from.
        waitFor { "Damrak 70, Amsterdam" in shownTexts(activity) }
        val intent = chooseTaxi(activity, backend)

        // A made-up code is refused with the attempt error.
        type(activity, app.getString(R.string.pair_pay_code_field_input), "QQQQ")
        tap(activity, app.getString(R.string.pair_pay_code_validate))
        waitFor { app.getString(R.string.pair_pay_code_attempt_error) in shownTexts(activity) }
        assertTrue(app.getString(R.string.pair_pay_code_attempt_error) in shownTexts(activity))

        val firstCode = intent.str("code")
        tap(activity, app.getString(R.string.pair_pay_code_resend))
        // The intent object is the backend's own entry, so polling it sees the code the resend
        // replaced.
        waitFor { intent.str("code") != firstCode }
        assertNotEquals(firstCode, intent.str("code"))

        book(activity, intent)
        waitFor { backend.state.list("bookings").any { it.str("pairingIntentId") == intent.str("id") } }
        // single fails if this intent ended up with more than one booking.
        val booking = backend.state.list("bookings").single { it.str("pairingIntentId") == intent.str("id") }
        assertEquals("IN_PROGRESS", booking.str("status"))
        assertEquals("Damrak 70, Amsterdam", booking.getAsJsonObject("pickup").str("description"))

        // The ride screen shows the taxi's driver and vehicle; the clock ends the ride on the rating.
        waitUntil(activity, "Driver 17")
        assertTrue(shownTexts(activity).toString(), "Black Saloon Toyota Prius · GX-123-B" in shownTexts(activity))
        // Distance divided by speed gives the ride's length in seconds, with any fraction dropped
        // by toInt. Advancing the backend clock by that much brings the taxi to the end of the
        // ride.
        backend.advance((PAIRED_RIDE_M / SPEED_MPS).toInt())
        waitUntil(activity, app.getString(R.string.rating_title))
    }

    @Test
    fun aFareThatMustBeAuthorisedIsPaidThroughTheChallenge() {
        val backend = signedIn()
        // A threshold below the 24.50 fare that book expects makes this fare need authorization.
        backend.state.list("configuration").first().addProperty("authorizationThreshold", 20.0)
        val activity = bookingScreen()
        val intent = chooseTaxi(activity, backend)
        book(activity, intent)

        var challenge: ShadowActivity.IntentForResult? = null
        // Other activities may be started for result first, so entries are taken off the queue
        // until one targets ChallengeActivity; that one is kept in challenge.
        waitFor { shadowOf(activity).nextStartedActivityForResult?.takeIf { it.intent.component?.className == ChallengeActivity::class.java.name }?.also { challenge = it } != null }
        val request = challenge!!
        val page = Robolectric.buildActivity(ChallengeActivity::class.java, Intent(request.intent)).setup().get()
        tap(page, "Approve")
        // The page's result is delivered by hand as RESULT_OK, with the page's own result intent,
        // to the booking screen that asked for it.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(page).resultIntent)
        val booking = backend.state.list("bookings").single { it.str("pairingIntentId") == intent.str("id") }
        // Confirmed once authorised, the paired ride is under way.
        waitFor { booking.str("status") == "IN_PROGRESS" }
        assertEquals("IN_PROGRESS", booking.str("status"))
    }

    /** From the pickup's Pair & Pay banner: the taxi GX-123-B searched and chosen; its pairing intent. */
    private fun chooseTaxi(activity: Activity, backend: Backend): JsonObject {
        val banner = app.getString(R.string.pair_pay_banner_label_accessibility)
        waitFor { banner in shownTexts(activity) }
        tap(activity, banner)
        waitFor { app.getString(R.string.pair_pay_search_hint) in shownTexts(activity) }
        type(activity, app.getString(R.string.pair_pay_search_hint), "gx 123")
        tap(activity, app.getString(R.string.pair_pay_search_button))
        // Results arrive asynchronously, and the shown text may carry more after the registration,
        // so a prefix match is used.
        waitFor { shownTexts(activity).any { it.startsWith("GX-123-B") } }
        val taxi = shownTexts(activity).firstOrNull { it.startsWith("GX-123-B") }
        assertTrue("search: " + shownTexts(activity) + backend.state.list("taxis"), taxi != null)
        tap(activity, taxi!!)
        waitFor { backend.state.list("pairing-intents").isNotEmpty() && app.getString(R.string.pair_pay_code_validate) in shownTexts(activity) }
        // single fails if tapping the taxi produced more than one intent.
        return backend.state.list("pairing-intents").single()
    }

    /** The intent's code typed and validated, then the fare shown and the ride booked. */
    private fun book(activity: Activity, intent: JsonObject) {
        type(activity, app.getString(R.string.pair_pay_code_field_input), intent.str("code"))
        tap(activity, app.getString(R.string.pair_pay_code_validate))
        // The fare and the book button must both be showing before the fixed-fare label is checked
        // and the ride is booked.
        waitFor { "€24.50" in shownTexts(activity) && app.getString(R.string.pair_pay_book) in shownTexts(activity) }
        assertTrue(app.getString(R.string.pair_pay_offer_fixed_fare) in shownTexts(activity))
        tap(activity, app.getString(R.string.pair_pay_book))
    }

    /** Types [text] into the step's text field (each step has one), labelled [label]. */
    private fun type(activity: Activity, label: String, text: String) {
        assertTrue(shownTexts(activity).toString(), label in shownTexts(activity))
        // Walks every view under the decor view, keeps the Compose roots, and takes the first
        // semantics node with a SetText action in any of them.
        val node = views(activity.window.decorView).filterIsInstance<ViewRootForTest>()
            .firstNotNullOfOrNull { field(it.semanticsOwner.rootSemanticsNode) } ?: error("no field: " + shownTexts(activity))
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        waitFor { true }
    }

    /**
     * Depth-first with the parent before its children: returns the first node in tree order that
     * accepts SetText, or null.
     */
    private fun field(node: SemanticsNode): SemanticsNode? =
        if (node.config.getOrNull(SemanticsActions.SetText) != null) node
        else node.children.firstNotNullOfOrNull { field(it) }

    /**
     * Flattens the hierarchy depth-first, each view listed before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
}
