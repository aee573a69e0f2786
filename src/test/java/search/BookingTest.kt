/*
 * Books the offer through the booking screen and checks what reaches the backend's bookings and
 * payment methods. Each test signs in, builds the offer with offerFor, adjusts the offer or the
 * backend's state, and taps book. Where an external screen answers (the Google Pay sheet or the
 * payment provider's challenge), answer replies in it. The outcome is read either from the ride
 * screen with waitUntil or from the latest dialog with dialogTexts. currentBookingRepository
 * reaches the booking state held in the Hilt singleton component, so a test can set a date without
 * the pickers.
 */
package search

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import app.di2.SingletonComponentImpl
import backend.addBooking
import backend.address
import backend.stopClock
import backend.str
import com.google.firebase.FirebaseApp
import com.zoomtaxis.passengerapp.R
import dagger.hilt.internal.GeneratedComponentManager
import googlepay.GooglePaySheetActivity
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import paymentprovider.ChallengeActivity
import ride.passengerId
import ride.waitUntil
import testutil.answer
import testutil.closeActivities
import testutil.shownTexts
import testutil.signedIn
import testutil.tap
import testutil.tapInDialog
import testutil.type
import testutil.waitFor

/**
 * Booking the offer from the booking screen: the booking goes to the backend with the offer's
 * vehicle, notes, flight and payment, and the ride's search for a driver begins; a card payment
 * from the authorisation threshold passes the payment provider's challenge first; the backend's
 * refusals (a prebooking at the time of another, a declined card, a refused challenge) are shown.
 */
@RunWith(RobolectricTestRunner::class)
class BookingTest {

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * Closes activities before deleting the Firebase apps, as the other screen tests here do.
     */
    @After
    fun deleteFirebaseApps() {
        closeActivities()
        FirebaseApp.getApps(app).forEach { it.delete() }
    }

    @Test
    fun bookingWithACardSendsVehicleNotesAndFlightAndTheSearchForADriverBegins() {
        // The clock is stopped so the ride stays on the driver search while the booking is
        // checked.
        val backend = signedIn().apply { stopClock() }
        val booking = offerFor("Museumplein 6, Amsterdam", backend)
        // The notes open in a dialog; the note is typed into the field found by its hint, then
        // saved from the dialog.
        tap(booking, app.getString(R.string.offer_screen_notes))
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        type(ShadowDialog.getLatestDialog().window!!.decorView, app.getString(R.string.notes_screen_hint), "At the side entrance")
        tapInDialog(app.getString(R.string.notes_screen_save))
        settle { "At the side entrance" in shownTexts(booking) }
        // The flight tracker opens in the booking screen's own window, not in a dialog.
        tap(booking, app.getString(R.string.offer_screen_flight))
        settle { app.getString(R.string.flight_tracker_title) in shownTexts(booking) }
        type(booking.window.decorView, app.getString(R.string.flight_tracker_flight_number), "KL1002")
        tap(booking, app.getString(R.string.flight_tracker_save))
        // Books only once the flight row and the default Visa card are both shown, so all of them
        // are on the booking when it is sent.
        settle { shownTexts(booking).any { it.startsWith("KL1002, ") } && "visa 4242" in shownTexts(booking) }

        tap(booking, app.getString(R.string.offer_screen_book))
        waitUntil(booking, "Looking for a driver")
        // single() fails unless exactly one booking was created.
        val created = backend.state.list("bookings").single()
        assertEquals("CONFIRMED", created.str("status"))
        assertEquals("standard", created.getAsJsonObject("vehicle").str("id"))
        assertEquals("At the side entrance", created.str("notes"))
        assertEquals("KL1002", created.getAsJsonObject("flightInfo").str("flightNumber"))
        assertEquals("card-visa", created.getAsJsonObject("paymentMethod").str("id"))
    }

    @Test
    fun bookingWithGooglePayPaysWithItsToken() {
        val backend = signedIn().apply { stopClock() }
        val booking = offerFor("Museumplein 6, Amsterdam", backend)
        tap(booking, app.getString(R.string.booking_screen_button_selectPaymentMethod))
        // Waits until the payment list replaces the offer; the offer's title being gone marks the
        // switch.
        settle { "google_pay" in shownTexts(booking) && app.getString(R.string.offer_screen_title) !in shownTexts(booking) }
        tap(booking, "google_pay")
        // Choosing Google Pay returns to the offer with it selected.
        settle { "google_pay" in shownTexts(booking) && app.getString(R.string.offer_screen_title) in shownTexts(booking) }

        tap(booking, app.getString(R.string.offer_screen_book))
        // Booking with Google Pay opens its sheet; Continue lets the booking go on with the
        // sheet's token.
        answer(booking, GooglePaySheetActivity::class.java, "Continue")
        waitUntil(booking, "Looking for a driver")
        val method = backend.state.list("bookings").single().getAsJsonObject("paymentMethod")
        // Compares type and last four digits as one pair, so a failure shows both values.
        assertEquals("googlepay" to "1111", method.str("type") to method.str("last4"))
    }

    @Test
    fun aFareToAuthoriseIsBookedOnceTheChallengeIsPassed() {
        val backend = signedIn().apply { stopClock() }
        // With the XL chosen, the test relies on this route's fare reaching the authorisation
        // threshold, so booking opens the payment provider's challenge.
        val booking = offerFor("Stationsplein 1, Haarlem", backend)
        bookXl(booking, "Approve")
        waitUntil(booking, "Looking for a driver")
        assertEquals("CONFIRMED", backend.state.list("bookings").single().str("status"))
    }

    @Test
    fun aSecondPrebookingAtTheSameTimeIsBookedOnlyOnceThePassengerConfirmsIt() {
        // No stopClock here: the test only counts bookings and reads their dateTime.
        val backend = signedIn()
        // Tomorrow, cut to whole minutes. The final check compares dateTime strings, and
        // ZonedDateTime.now() carries seconds and nanoseconds that would otherwise appear in them.
        val time = ZonedDateTime.now().plusDays(1).truncatedTo(ChronoUnit.MINUTES)
        // Adds the existing confirmed prebooking at that time, which the new booking will clash
        // with.
        backend.addBooking(backend.passengerId(), "CONFIRMED", time.toOffsetDateTime().toString(),
            address("Dam 1, Amsterdam", 52.3731, 4.8926), null, 20.0)
        val booking = offerFor("Museumplein 6, Amsterdam", backend)
        // Sets the offer's date directly on the held booking state; copy keeps its route, vehicle
        // and payment.
        currentBookingRepository().bookingState = currentBooking()!!.copy(dateTime = time)

        // Books, waits for the clash warning and answers it with the given button's label.
        fun bookAndAnswer(choice: Int) {
            tap(booking, app.getString(R.string.offer_screen_book))
            waitFor { "You already have a ride booked for this time" in dialogTexts() }
            tap(ShadowDialog.getLatestDialog().window!!.decorView, app.getString(choice))
        }
        // Declining leaves the backend with the one existing booking.
        bookAndAnswer(R.string.dialog_button_no)
        assertEquals(1, backend.state.list("bookings").size)
        // Confirming lets the second booking through, at the same time as the first.
        bookAndAnswer(R.string.dialog_button_yes)
        waitFor { backend.state.list("bookings").size == 2 }
        assertEquals(time.toOffsetDateTime().toString(), backend.state.list("bookings").last().str("dateTime"))
    }

    @Test
    fun aDeclinedCardShowsTheError() {
        val backend = signedIn()
        // Makes the Amex card the only default: isDefault is true for it and false for every other
        // card.
        backend.state.list("payment-methods").forEach { it.addProperty("isDefault", it.str("id") == "card-amex") }
        val booking = offerFor("Museumplein 6, Amsterdam", backend)
        tap(booking, app.getString(R.string.offer_screen_book))
        // The backend's decline reason is shown in the dialog.
        waitFor { "Your card was declined: it has expired" in dialogTexts() }
        assertTrue(app.getString(R.string.prebook_authentication_credit_card_declined_title) in dialogTexts())
        // A declined card leaves no booking behind.
        assertTrue(backend.state.list("bookings").isEmpty())
    }

    @Test
    fun aRefusedChallengeShowsTheErrorAndTheBookingStaysUnpaid() {
        val backend = signedIn()
        // Refuse answers the challenge negatively.
        bookXl(offerFor("Stationsplein 1, Haarlem", backend), "Refuse")
        waitFor { app.getString(R.string.prebook_authentication_credit_card_declined_title) in dialogTexts() }
        assertTrue(app.getString(R.string.prebook_authentication_credit_card_declined_title) in dialogTexts())
        // The booking exists, so it was created before the challenge, but it stays
        // AWAITING_PAYMENT after the refusal.
        assertEquals("AWAITING_PAYMENT", backend.state.list("bookings").single().str("status"))
    }

    /**
     * Texts of the latest dialog; an empty list if there is no dialog or it is no longer showing.
     */
    private fun dialogTexts() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { shownTexts(it.window!!.decorView) }.orEmpty()

    /**
     * The same instance the booking screen keeps, reached through the application's generated Hilt
     * component.
     */
    private fun currentBookingRepository() = ((app as GeneratedComponentManager<*>).generatedComponent() as SingletonComponentImpl)
        .currentBookingRepositoryProvider.get()

    /** Chooses the XL in the vehicle list, books it and answers the payment provider's challenge with [answer]. */
    private fun bookXl(booking: Activity, answer: String) {
        tap(booking, app.getString(R.string.offer_screen_all_vehicles))
        // Waits until the vehicle list has replaced the offer.
        settle { "XL" in shownTexts(booking) && app.getString(R.string.offer_screen_title) !in shownTexts(booking) }
        tap(booking, "XL")
        // XL counts as chosen once its card's description ends with the selected label.
        settle { shownTexts(booking).any { it.startsWith("XL, ") && it.endsWith(app.getString(R.string.offer_screen_selected)) } }
        tap(booking, app.getString(R.string.offer_screen_book))
        // Booking the XL leads to the challenge screen, where [answer] is given.
        answer(booking, ChallengeActivity::class.java, answer)
    }
}
