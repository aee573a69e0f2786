/*
 * Checks the booking payment authorization fragment under Robolectric. authorize seeds a booking
 * awaiting payment, with an authorization, on the backend and points the singleton current-booking
 * repository at it. It then adds the fragment to a BookingActivity and answers the
 * ChallengeActivity the fragment starts. The outcome is read from the booking's status on the
 * backend, and for a refusal also from the titles of the showing alert dialogs. The repository is
 * given the booking id before the fragment is added.
 */
package paymentauth

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.di2.SingletonComponentImpl
import backend.Backend
import backend.json
import backend.str
import booking.BookingState
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.passengerapp.presentation.screens.booking.paymentauthorization.BookingPaymentAuthorizationFragment
import com.belronex.passengerapp.presentation.screens.bookingactivity.BookingActivity
import com.google.firebase.FirebaseApp
import com.google.gson.JsonObject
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
import org.robolectric.shadows.ShadowDialog
import paymentprovider.ChallengeActivity
import testutil.closeActivities
import testutil.signedIn
import testutil.tap
import testutil.waitFor

/**
 * The booking's payment authorization: a booking awaiting its payment opens the issuer's challenge,
 * and the backend holds the booking confirmed once the passenger passed it.
 */
@RunWith(RobolectricTestRunner::class)
class BookingPaymentAuthorizationTest {

    private val app = ApplicationProvider.getApplicationContext<PassengerAppApplication>()

    @After
    fun deleteFirebaseApps() {
        closeActivities()
        FirebaseApp.getApps(app).forEach { it.delete() }
    }

    @Test
    fun passingTheChallengeConfirmsTheBooking() {
        val booking = authorize("Approve")
        waitFor { booking.str("status") == "CONFIRMED" }
        assertEquals("CONFIRMED", booking.str("status"))
    }

    @Test
    fun refusingTheChallengeShowsTheErrorAndLeavesTheBookingUnpaid() {
        val booking = authorize("Refuse")
        val title = app.getString(R.string.prebook_authentication_credit_card_declined_title)
        waitFor { title in dialogTexts() }
        assertTrue(title in dialogTexts())
        assertEquals("AWAITING_PAYMENT", booking.str("status"))
    }

    /**
     * Only dialogs still showing count. Titles are read from the AppCompat alert title view, and
     * dialogs without one are skipped.
     */
    private fun dialogTexts() = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .mapNotNull { it.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString() }

    /** A booking awaiting its payment on the backend, authorized on the screen with [answer]. */
    private fun authorize(answer: String): JsonObject {
        val backend: Backend = signedIn()
        val booking = backend.state.add("bookings", json(
            "passengerId" to backend.state.list("passengers").first().str("id"), "status" to "AWAITING_PAYMENT"))
        // The client secret embeds the id the backend gave the booking when it was added, and the
        // same secret is passed to the fragment below.
        booking.add("authorization", json("paymentMethodId" to "card-visa", "clientSecret" to "pi_${booking.str("id")}_secret"))
        // Reaches the application's Hilt singleton component to set the current booking state
        // directly, without running a booking flow.
        val singleton = (app as GeneratedComponentManager<*>).generatedComponent() as SingletonComponentImpl
        singleton.currentBookingRepositoryProvider.get().bookingState = BookingState(id = booking.str("id"))

        val activity = Robolectric.buildActivity(BookingActivity::class.java).setup().get()
        val secret = booking.getAsJsonObject("authorization").str("clientSecret")
        activity.supportFragmentManager.beginTransaction().add(BookingPaymentAuthorizationFragment().apply {
            arguments = bundleOf("authorizationPaymentMethodId" to "card-visa", "authorizationClientSecret" to secret)
        }, "authorization").commitNow()
        // The fragment starts the challenge asynchronously, so the queue is peeked until an entry
        // appears, and only then is it taken.
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val request = shadowOf(activity).nextStartedActivityForResult
        val page = Robolectric.buildActivity(ChallengeActivity::class.java, Intent(request.intent)).setup().get()
        tap(page, answer)
        // RESULT_OK is delivered for both answers; the answer itself travels in the page's result
        // intent.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(page).resultIntent)
        return booking
    }
}
