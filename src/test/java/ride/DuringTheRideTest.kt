/*
 * Runs rides under Robolectric against a backend whose clock the test controls: a pending ride is
 * cancelled with a typed reason, the driver is called, a tip is given during and after the ride,
 * the ride is rated, and a cancel is refused once the passenger is on board. Most tests start from
 * driverOnTheWay, which stops the clock, adds a booking, opens the booking screen and advances
 * exactly far enough for a driver to be assigned. Later stages are reached by advancing the clock
 * further. The backend field is set only in that helper, so tests must call it before they read
 * backend.
 */
package ride

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import backend.ASSIGN_AFTER_S
import backend.Backend
import backend.addBooking
import backend.advance
import backend.stopClock
import com.google.gson.JsonObject
import backend.address
import backend.json
import googlepay.GooglePaySheetActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import backend.str
import com.belronex.passengerapp.PassengerAppApplication
import com.google.firebase.FirebaseApp
import com.zoomtaxis.passengerapp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testutil.closeActivities
import testutil.nextStartedActivity
import testutil.shownTexts
import testutil.signedIn
import testutil.tap
import testutil.tapInDialog
import testutil.type
import testutil.waitFor

/** During and after a ride, from the launcher's booking screen, signed in, on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DuringTheRideTest {

    /**
     * The application context, used for string resources and for deleting Firebase apps after each
     * test.
     */
    private val app = ApplicationProvider.getApplicationContext<PassengerAppApplication>()

    @After
    fun deleteFirebaseApps() {
        closeActivities()
        FirebaseApp.getApps(app).forEach { it.delete() }
    }

    @Test
    fun cancellingARideAwaitingConfirmationWithTheirOwnReasonCancelsItAndStartsANewBooking() {
        val backend = signedIn()
        // An AUTHORIZED booking with no date and time, which the screen shows as pending.
        val booking = backend.addBooking(backend.passengerId(), "AUTHORIZED", null,
            address("Dam 1, Amsterdam", 52.3731, 4.8926), address("Museumplein 6, Amsterdam", 52.3580, 4.8813), 18.5)
        val screen = bookingScreen()
        waitUntil(screen, app.getString(R.string.ride_pending_title))

        // Cancel first lists the reasons; "Other reason" asks for free text before cancel is
        // pressed again.
        tap(screen, app.getString(R.string.elnoVia_screen_button_cancel))
        waitUntil(screen, "My plans changed")
        tap(screen, "Other reason")
        waitUntil(screen, "Your reason")
        type(screen, "Your reason", "My meeting moved")
        tap(screen, app.getString(R.string.elnoVia_screen_button_cancel))

        // The booking screen's navigation host; returning to the pickup-address destination means
        // a new booking has started.
        val sheet = (screen as FragmentActivity).supportFragmentManager.findFragmentById(R.id.activity_booking_nav_host) as NavHostFragment
        waitFor { sheet.navController.currentDestination?.id == R.id.nav_graph_booking_pickup_address }
        assertEquals("CANCELLED", booking.str("status"))
        // "Other reason" is stored as reasonId "other", together with the typed comment.
        assertEquals("other", booking.getAsJsonObject("cancellation").str("reasonId"))
        assertEquals("My meeting moved", booking.getAsJsonObject("cancellation").str("comment"))
        assertEquals(R.id.nav_graph_booking_pickup_address, sheet.navController.currentDestination?.id)
    }

    @Test
    fun theCallSheetDialsTheDriversNumber() {
        val (_, screen) = driverOnTheWay()
        tap(screen, app.getString(R.string.ride_driver_call))
        var dialed = false
        // Up to three waitFor rounds, each retrying the dialog tap until it stops throwing, with
        // no further rounds once one has succeeded.
        repeat(3) { if (!dialed) waitFor { runCatching { tapInDialog("Call Sam Driver") }.isSuccess.also { dialed = it } } }
        val dial = nextStartedActivity()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dial intent carries the driver's number unchanged as a tel: URI.
        assertEquals("tel:+31 6 1111 1111", dial.dataString)
    }

    @Test
    fun aTipChosenInTheTipSheetIsOnTheBooking() {
        val (booking, screen) = driverOnTheWay()
        tap(screen, app.getString(R.string.ride_driver_tip))
        // Tip options are found by "2.00" in their text, whatever currency text surrounds it.
        waitFor { shownTexts(screen).any { "2.00" in it } }
        tap(screen, shownTexts(screen).first { "2.00" in it })
        waitFor { booking.has("tip") }
        assertEquals(2.0, booking.getAsJsonObject("tip").get("amount").asDouble, 0.0)
    }

    @Test
    fun afterTheRideItsStarsAndAFeedbackOptionAreStored() {
        val (booking, screen) = driverOnTheWay()
        // 400 seconds on the stopped clock carries the ride past its end, so the rating screen
        // shows.
        backend.advance(400)
        waitUntil(screen, app.getString(R.string.rating_title))
        waitUntil(screen, "Clean car")
        // The four-star control is found by its plural label, with 4 passed both as quantity and
        // as format argument.
        tap(screen, app.resources.getQuantityString(R.plurals.rating_stars, 4, 4))
        tap(screen, "Clean car")
        tap(screen, app.getString(R.string.rating_submit))
        waitFor { booking.has("rating") }
        assertEquals(4, booking.getAsJsonObject("rating").get("stars").asInt)
        // "Clean car" is stored as the single feedback id feedback-1.
        assertEquals("feedback-1", booking.getAsJsonObject("rating").getAsJsonArray("feedbackIds").single().asString)
    }

    @Test
    fun afterTheRatingTheTipChosenOnTheRideSummaryIsPaidByCard() {
        val (booking, screen) = tipAfterTheRide()
        assertTrue(shownTexts(screen).containsAll(listOf("Fare", "Total", "€18.50")))
        tap(screen, app.getString(R.string.ride_summary_send_tip))
        waitUntil(screen, app.getString(R.string.ride_summary_tip_thank_you))
        assertEquals(2.0, booking.getAsJsonObject("tip").get("amount").asDouble, 0.0)
        // The tip is stored with payment method card-1, and the booking gets a receipt.
        assertEquals("card-1", booking.getAsJsonObject("tip").getAsJsonObject("paymentMethod").str("id"))
        assertTrue(booking.has("receipt"))
    }

    @Test
    fun aRidePaidWithGooglePayIsTippedThroughTheGooglePaySheet() {
        // Before the ride ends, setUp sets the booking's payment method to the googlepay type, so
        // the tip goes through the sheet.
        val (booking, screen) = tipAfterTheRide { it.add("paymentMethod", json("type" to "googlepay")) }
        tap(screen, app.getString(R.string.ride_summary_send_tip))
        // The sheet is built from the intent the tip started, and its result is handed back to the
        // screen with receiveResult.
        val request = nextStartedActivity()!!
        val sheet = Robolectric.buildActivity(GooglePaySheetActivity::class.java, request).setup().get()
        tap(sheet, "Continue")
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, shadowOf(sheet).resultIntent)
        waitUntil(screen, app.getString(R.string.ride_summary_tip_thank_you))
        val method = booking.getAsJsonObject("tip").getAsJsonObject("paymentMethod")
        // The tip's payment method id must match a stored method whose type is googlepay.
        assertEquals("googlepay", backend.state.list("payment-methods").single { it.str("id") == method.str("id") }.str("type"))
    }

    /** The post-trip tip after the ride was rated, with a tip of 2 € chosen; [setUp] changes the booking first. */
    private fun tipAfterTheRide(setUp: (JsonObject) -> Unit = {}): Pair<JsonObject, Activity> {
        // setUp changes the booking before the clock moves on.
        val (booking, screen) = driverOnTheWay().also { setUp(it.first) }
        backend.advance(400)
        waitUntil(screen, app.getString(R.string.rating_title))
        // Five stars with no feedback, then submit, leads to the trip-complete summary.
        tap(screen, app.resources.getQuantityString(R.plurals.rating_stars, 5, 5))
        tap(screen, app.getString(R.string.rating_submit))
        waitUntil(screen, app.getString(R.string.ride_summary_trip_complete))
        waitFor { shownTexts(screen).any { "2.00" in it } }
        // Chooses the 2.00 tip; sending it is left to the caller.
        tap(screen, shownTexts(screen).first { "2.00" in it })
        return booking to screen
    }

    @Test
    fun aCancelRefusedOnceThePassengerIsOnBoardShowsTheBackendsMessage() {
        val (booking, screen) = driverOnTheWay()
        // 120 more seconds on the clock put the ride in progress, which the assertion below
        // checks.
        backend.advance(120)
        tap(screen, app.getString(R.string.elnoVia_screen_button_cancel))
        // Cancel asks for confirmation in a dialog; its positive button is pressed to send the
        // cancel.
        waitFor { ShadowDialog.getLatestDialog() != null }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The backend refuses, its message is shown and the booking stays IN_PROGRESS.
        waitUntil(screen, "This ride can no longer be cancelled")
        assertEquals("IN_PROGRESS", booking.str("status"))
    }

    /**
     * Set by driverOnTheWay and read by the tests after they call it.
     */
    private lateinit var backend: Backend

    /** A booking whose driver is on the way, shown on the driver details screen. */
    private fun driverOnTheWay(): Pair<JsonObject, Activity> {
        // With the clock stopped, the booking only moves on when advance is called.
        backend = signedIn().apply { stopClock() }
        val booking = backend.addBooking(backend.passengerId())
        val screen = bookingScreen()
        waitUntil(screen, "Looking for a driver")
        // Advances exactly ASSIGN_AFTER_S seconds, so a driver is assigned and their name shows.
        backend.advance(ASSIGN_AFTER_S)
        waitUntil(screen, "Sam Driver")
        return booking to screen
    }
}
