package pairing

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import backend.str
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.passengerapp.presentation.screens.bookingactivity.BookingActivity
import com.google.firebase.FirebaseApp
import com.zoomtaxis.passengerapp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testutil.shownTexts
import testutil.signedIn
import testutil.tap
import testutil.waitFor

/**
 * Pair & Pay in the booking screen's sheet: the taxi found by its registration, its code checked
 * (a wrong one refused, a new one sent), the fare shown and the ride booked on the backend.
 */
@RunWith(RobolectricTestRunner::class)
class PairAndPayTest {

    private val app = ApplicationProvider.getApplicationContext<PassengerAppApplication>()

    @After
    fun deleteFirebaseApps() {
        FirebaseApp.getApps(app).forEach { it.delete() }
    }

    @Test
    fun aTaxiFoundByItsRegistrationIsPairedByItsCodeAndTheRideBooked() {
        val backend = signedIn()
        val activity = Robolectric.buildActivity(BookingActivity::class.java).setup().get()
        val host = NavHostFragment.create(R.navigation.nav_graph_pairing)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()

        type(activity, app.getString(R.string.pair_pay_search_hint), "gx 123")
        tap(activity, app.getString(R.string.pair_pay_search_button))
        waitFor { shownTexts(activity).any { it.startsWith("GX-123-B") } }
        val taxi = shownTexts(activity).firstOrNull { it.startsWith("GX-123-B") }
        assertTrue("search: " + shownTexts(activity) + backend.state.list("taxis"), taxi != null)
        tap(activity, taxi!!)
        waitFor { backend.state.list("pairing-intents").isNotEmpty() && app.getString(R.string.pair_pay_code_validate) in shownTexts(activity) }
        val intent = backend.state.list("pairing-intents").single()

        type(activity, app.getString(R.string.pair_pay_code_field_input), "QQQQ")
        tap(activity, app.getString(R.string.pair_pay_code_validate))
        waitFor { app.getString(R.string.pair_pay_code_attempt_error) in shownTexts(activity) }
        assertTrue(app.getString(R.string.pair_pay_code_attempt_error) in shownTexts(activity))

        val firstCode = intent.str("code")
        tap(activity, app.getString(R.string.pair_pay_code_resend))
        waitFor { intent.str("code") != firstCode }
        assertNotEquals(firstCode, intent.str("code"))

        type(activity, app.getString(R.string.pair_pay_code_field_input), intent.str("code"))
        tap(activity, app.getString(R.string.pair_pay_code_validate))
        waitFor { "€24.50" in shownTexts(activity) && app.getString(R.string.pair_pay_book) in shownTexts(activity) }
        assertTrue(app.getString(R.string.pair_pay_offer_fixed_fare) in shownTexts(activity))

        tap(activity, app.getString(R.string.pair_pay_book))
        waitFor { backend.state.list("bookings").any { it.str("pairingIntentId") == intent.str("id") } }
        assertEquals("IN_PROGRESS", backend.state.list("bookings").single { it.str("pairingIntentId") == intent.str("id") }.str("status"))
    }

    /** Types [text] into the step's text field (each step has one), labelled [label]. */
    private fun type(activity: Activity, label: String, text: String) {
        assertTrue(shownTexts(activity).toString(), label in shownTexts(activity))
        val node = views(activity.window.decorView).filterIsInstance<ViewRootForTest>()
            .firstNotNullOfOrNull { field(it.semanticsOwner.rootSemanticsNode) } ?: error("no field: " + shownTexts(activity))
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        waitFor { true }
    }

    private fun field(node: SemanticsNode): SemanticsNode? =
        if (node.config.getOrNull(SemanticsActions.SetText) != null) node
        else node.children.firstNotNullOfOrNull { field(it) }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
}
