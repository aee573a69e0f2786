/*
 * Exercises prebookings end to end under Robolectric against the backend: an upcoming one is
 * edited, saved and cancelled from the ride history, a later pickup time is chosen on the offer,
 * one is confirmed from the offer with a flight number and another vehicle, and one whose fare
 * needs authorisation goes through the card challenge or another payment method. The private
 * helpers chain together. offer signs in and gets a ride quoted, and awaitingAuthorisation lowers
 * the threshold and confirms. anotherMethodChosen fails the challenge twice and picks a method,
 * and paid checks the result. The assertions read booking JSON objects kept from the backend,
 * which reflect the app's later changes, so they are read only after the screens settle.
 */
package prebooking

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.SEEDED_EMAIL
import backend.addBooking
import backend.address
import backend.str
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.passengerapp.presentation.screens.history.presentation.HistoryActivity
import com.google.firebase.FirebaseApp
import com.google.gson.JsonObject
import googlepay.GooglePaySheetActivity
import com.zoomtaxis.passengerapp.R
import formatting.LocalizedDateFormatter
import search.bookingScreen
import search.currentBooking
import search.pickFavouritePickup
import search.search
import search.settle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import paymentprovider.ChallengeActivity
import org.robolectric.shadows.ShadowDialog
import testutil.closeActivities
import testutil.fromMenu
import testutil.layOut
import testutil.answer
import testutil.shownTexts
import testutil.signedIn
import testutil.tap
import testutil.type
import testutil.waitFor
import java.time.ZonedDateTime

/** Prebookings, signed in from the launcher, on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PrebookingTest {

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
    fun anUpcomingPrebookingIsEditedFromTheHistorySavedAndCancelled() {
        val backend = signedIn()
        // The seeded passenger's id, found by the seeded email, becomes the owner of the booking
        // added next.
        val passenger = backend.state.list("passengers").first { it.str("email") == SEEDED_EMAIL }.str("id")
        // The added booking's JSON object is kept; the asserts after Save and cancel read this
        // same object, so the backend updates it in place.
        val prebooking = backend.addBooking(passenger, "CONFIRMED", "2030-01-10T09:00:00Z",
            address("Central Station", 52.379, 4.900), address("Museum Square", 52.358, 4.881), 12.0)
        // The history screen is opened from the menu's "Your rides" row.
        val history = fromMenu<HistoryActivity>("Your rides")
        waitFor { "Central Station" in shownTexts(history) }
        tap(history, "Central Station")
        waitFor { "Edit booking" in shownTexts(history) }

        tap(history, "Edit booking")
        waitFor { "Standard" in shownTexts(history) && "Save" in shownTexts(history) }
        // The date: a day next week at 10:30.
        val day = ZonedDateTime.now().plusDays(7)
        // Opens the date-and-time screen, which pickTime fills in and confirms.
        tap(history, "Date and time")
        pickTime(history, day, 10, 30)
        // The vehicle: Comfort, whose fare differs; chosen once the edit shows the new time.
        waitFor { shownTexts(history).let { shown -> "Save" in shown && "Confirm" !in shown && shown.any { "10:30" in it } } }
        // Waits for the vehicle row before tapping it to open the vehicle choice.
        waitFor { "Standard" in shownTexts(history) }
        tap(history, "Standard")
        waitFor { "Comfort" in shownTexts(history) }
        tap(history, "Comfort")
        // The banner is kept as seen: waitFor's last idle may already redraw it.
        var nearer: String? = null
        // Records the banner shown after the vehicle change, so the later wait can tell the
        // destination's banner apart from it.
        waitFor { "Comfort" in shownTexts(history) && shownTexts(history).firstOrNull { it.startsWith("The fare changed") }.also { nearer = it } != null }
        // The destination, through its search: the fare is quoted again.
        tap(history, "Museum Square")
        // Picks the new destination through the search screen; the backend then quotes the fare
        // again.
        history.search("schiphol", "Evert van de Beekstraat 202, Schiphol")
        waitFor { "Evert van de Beekstraat 202, Schiphol" in shownTexts(history) && "Save" in shownTexts(history) }
        var fareChange: String? = null
        // Only a banner that differs from the vehicle change's banner counts as the destination's
        // new quote.
        waitFor { shownTexts(history).firstOrNull { it.startsWith("The fare changed") && it != nearer }.also { fareChange = it } != null }

        // The payment: Google Pay, chosen in the selector, through its sheet.
        tap(history, "Payment")
        // Lays the window out inside the condition so the selector's rows are composed before they
        // are looked for.
        waitFor { layOut(history.window.decorView); "google_pay" in shownTexts(history) }
        tap(history, "google_pay")
        // Continue is pressed on the sheet activity that the tap started.
        answer(history, GooglePaySheetActivity::class.java, "Continue")
        // The payment row then shows the type id "googlepay".
        waitFor { "googlepay" in shownTexts(history) }

        tap(history, "Save")
        // The edit has closed when Save is gone and Edit booking is back.
        waitFor { "Edit booking" in shownTexts(history) && "Save" !in shownTexts(history) }
        assertEquals("comfort", prebooking.getAsJsonObject("vehicle").str("id"))
        assertEquals("googlepay", prebooking.getAsJsonObject("paymentMethod").str("type"))
        assertEquals("Evert van de Beekstraat 202, Schiphol", prebooking.getAsJsonObject("destination").str("description"))
        // The stored time is parsed with the zone its string carries, then compared by local date,
        // hour and minute with the picked day at 10:30.
        val saved = ZonedDateTime.parse(prebooking.str("dateTime"))
        assertEquals(listOf(day.toLocalDate(), 10, 30), listOf(saved.toLocalDate(), saved.hour, saved.minute))
        // The backend estimated the fare again, as the edit screen had quoted it.
        assertTrue(fareChange, fareChange!!.endsWith("to €%.2f".format(prebooking.getAsJsonObject("fare").get("amount").asDouble)))

        // Opening the edit again shows no fare-change banner, because the saved fare is now the
        // quoted one.
        tap(history, "Edit booking")
        waitFor { "Cancel booking" in shownTexts(history) && "Comfort" in shownTexts(history) }
        assertTrue(shownTexts(history).none { it.startsWith("The fare changed") })
        tap(history, "Cancel booking")
        // Cancelling leaves no upcoming rides and marks the stored booking CANCELLED.
        waitFor { "You have no upcoming rides." in shownTexts(history) }
        assertEquals("CANCELLED", prebooking.str("status"))
    }

    @Test
    fun aLaterPickupTimeChosenOnTheOfferGoesIntoTheBooking() {
        // offer signs in and returns the booking screen with a Standard fare already quoted.
        val booking = offer()
        val day = ZonedDateTime.now().plusDays(3)
        // Tapping the pickup-time status row opens the date-and-time screen.
        tap(booking, app.getString(R.string.prebook_when_asap_status))
        pickTime(booking, day, 10, 30)
        // The app's current booking must carry the picked day at 10:30.
        val time = currentBooking()?.dateTime!!
        assertEquals(listOf(day.toLocalDate(), 10, 30), listOf(time.toLocalDate(), time.hour, time.minute))
        // The screen must then show that time as LocalizedDateFormatter formats it.
        settle { LocalizedDateFormatter().format(time) in shownTexts(booking) }
    }

    @Test
    fun aPrebookingConfirmedOnTheOfferWithAnotherVehicleIsCreatedOnTheBackend() {
        val backend = signedIn()
        val booking = offer()
        // From the airport, whose prebookings may wait for a flight.
        tap(booking, app.getString(R.string.generic_header_pickup))
        booking.search("schiphol", "Evert van de Beekstraat 202, Schiphol")
        // Waits until the Standard vehicle is quoted again for the airport pickup before the time
        // is chosen.
        settle { shownTexts(booking).any { it.startsWith("Standard, ") } }
        tap(booking, app.getString(R.string.prebook_when_asap_status))
        pickTime(booking, ZonedDateTime.now().plusDays(2), 8, 15)
        // The add-flight-details action appears once a time is set for the airport pickup.
        settle { app.getString(R.string.prebook_edit_flight_details_add) in shownTexts(booking) && "Standard" in shownTexts(booking) }
        tap(booking, app.getString(R.string.prebook_edit_flight_details_add))
        settle { app.getString(R.string.flight_tracker_title) in shownTexts(booking) }
        type(booking.window.decorView, app.getString(R.string.flight_tracker_flight_number), "KL1002")
        tap(booking, app.getString(R.string.flight_tracker_save))
        // The offer is back, with Confirm, a line starting with the flight number and the Standard
        // vehicle, before the vehicle is changed.
        settle { "Confirm" in shownTexts(booking) && shownTexts(booking).any { it.startsWith("KL1002") } && "Standard" in shownTexts(booking) }

        tap(booking, "Standard")
        // The vehicle chooser is open when Comfort shows and Confirm is hidden.
        settle { "Comfort" in shownTexts(booking) && "Confirm" !in shownTexts(booking) }
        tap(booking, "Comfort")
        // Comfort quotes another fare, announced by the banner, before the booking is confirmed.
        settle { "Comfort" in shownTexts(booking) && shownTexts(booking).any { it.startsWith("The fare changed") } }
        tap(booking, "Confirm")
        // The screen asking for a destination again means a new booking has started.
        settle { app.getString(R.string.pickup_sheet_destination_button) in shownTexts(booking) }
        // The newest backend booking is the one just confirmed.
        val created = backend.state.list("bookings").last()
        // The card card-visa pays, since no payment method was chosen on the offer.
        assertEquals(listOf("CONFIRMED", "comfort", "card-visa"),
            listOf(created.str("status"), created.getAsJsonObject("vehicle").str("id"), created.getAsJsonObject("paymentMethod").str("id")))
        assertEquals("KL1002", created.getAsJsonObject("flightInfo").str("flightNumber"))
        // The stored instant is converted back to the device zone, where it must fall at the
        // picked 8 o'clock.
        assertEquals(8, ZonedDateTime.parse(created.str("dateTime")).withZoneSameInstant(java.time.ZoneId.systemDefault()).hour)
    }

    @Test
    fun aPrebookingWhosePaymentMustBeAuthorisedIsBookedThroughTheChallenge() {
        // Leaves the booking screen showing the authentication action, with the created booking
        // awaiting payment.
        val (booking, created) = awaitingAuthorisation()
        assertFalse(app.getString(R.string.generic_error_title) in shownTexts(booking))
        tap(booking, app.getString(R.string.prebook_authenticate_card))
        // Approving the challenge confirms the booking.
        answer(booking, ChallengeActivity::class.java, "Approve")
        settle { app.getString(R.string.prebook_authentication_succeeded) in shownTexts(booking) }
        assertEquals("CONFIRMED", created.str("status"))
        settle { app.getString(R.string.pickup_sheet_destination_button) in shownTexts(booking) }
        // Its details follow, in the history.
        var details: Intent? = null
        // Drains started intents until one targets HistoryActivity; any intent before it is taken
        // off the queue and ignored.
        waitFor { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == HistoryActivity::class.java.name }?.also { details = it } != null }
        // The history screen is built from that intent, as the system would start it.
        val history = Robolectric.buildActivity(HistoryActivity::class.java, details).setup().get()
        waitFor { created.getAsJsonObject("pickup").str("description") in shownTexts(history) }
        // The new prebooking's details offer Edit booking; the shown texts are given as the
        // failure message.
        assertTrue(shownTexts(history).toString(), "Edit booking" in shownTexts(history))
    }

    @Test
    fun aPrebookingWhoseChallengeFailedTwiceIsPaidWithAnotherCard() {
        val (booking, created) = anotherMethodChosen("Mastercard •••• 4444")
        // The card chosen after the failed challenges goes through its own challenge, which is
        // approved here.
        answer(booking, ChallengeActivity::class.java, "Approve")
        paid(booking, created, "card-mastercard")
    }

    @Test
    fun aPrebookingWhoseChallengeFailedTwiceIsPaidWithGooglePay() {
        val (booking, created) = anotherMethodChosen("google_pay")
        // With Google Pay the sheet is answered, not a challenge.
        answer(booking, GooglePaySheetActivity::class.java, "Continue")
        paid(booking, created, "googlepay")
    }

    /** A prebooking over the authorisation threshold confirmed from the offer: its authorisation sheet and its booking on the backend. */
    private fun awaitingAuthorisation(): Pair<Activity, JsonObject> {
        val backend = signedIn()
        val booking = offer()
        // Lowers the threshold on the live configuration object to 5.0, so this ride's fare needs
        // authorisation.
        backend.state.list("configuration").first().addProperty("authorizationThreshold", 5.0)
        tap(booking, app.getString(R.string.prebook_when_asap_status))
        pickTime(booking, ZonedDateTime.now().plusDays(2), 9, 0)
        settle { "Confirm" in shownTexts(booking) && "Standard" in shownTexts(booking) }
        tap(booking, "Confirm")
        settle { app.getString(R.string.prebook_authenticate_card) in shownTexts(booking) }
        val created = backend.state.list("bookings").last()
        // Confirming stops at AWAITING_PAYMENT until the payment is authorised.
        assertEquals("AWAITING_PAYMENT", created.str("status"))
        return booking to created
    }

    /** The challenge refused, retried and refused again: [method] chosen from "Choose another payment method". */
    private fun anotherMethodChosen(method: String): Pair<Activity, JsonObject> {
        val (booking, created) = awaitingAuthorisation()
        tap(booking, app.getString(R.string.prebook_authenticate_card))
        // The first refusal offers a retry.
        answer(booking, ChallengeActivity::class.java, "Refuse")
        settle { app.getString(R.string.retry) in shownTexts(booking) }
        tap(booking, app.getString(R.string.retry))
        answer(booking, ChallengeActivity::class.java, "Refuse")
        // The second refusal offers to choose another payment method instead.
        settle { app.getString(R.string.prebook_authentication_select_payment_method) in shownTexts(booking) }
        tap(booking, app.getString(R.string.prebook_authentication_select_payment_method))
        settle { method in shownTexts(booking) }
        tap(booking, method)
        return booking to created
    }

    /** The success sheet shows, the booking is confirmed on the backend paid with [method] (its id or type), a new booking starts. */
    private fun paid(booking: Activity, created: JsonObject, method: String) {
        settle { app.getString(R.string.prebook_authentication_succeeded) in shownTexts(booking) }
        assertEquals("CONFIRMED", created.str("status"))
        // method may be the payment method's id, for a card, or its type, for Google Pay; either
        // one matches.
        assertTrue(method in created.getAsJsonObject("paymentMethod").let { listOf(it.str("id"), it.str("type")) })
        settle { app.getString(R.string.pickup_sheet_destination_button) in shownTexts(booking) }
    }

    /** The offer for a ride from home to the museum, from the launcher. */
    private fun offer(): Activity {
        signedIn()
        val booking = bookingScreen()
        // The pickup comes from the Home favourite; the destination row then opens the search.
        booking.pickFavouritePickup("Home")
        tap(booking, app.getString(R.string.pickup_sheet_destination_button))
        booking.search("Museumplein", "Museumplein 6, Amsterdam")
        // A Standard line with a euro price means the fare has been quoted.
        settle { shownTexts(booking).any { it.startsWith("Standard, ") && it.contains("€") } }
        return booking
    }

    /** On the date screen: picks [day] at [hour]:[minute] and confirms. */
    private fun pickTime(activity: Activity, day: ZonedDateTime, hour: Int, minute: Int) {
        waitFor { "Date" in shownTexts(activity) }
        tap(activity, "Date")
        // The date picker takes zero-based months, hence monthValue - 1; for example March (3) is
        // passed as 2.
        pick<DatePickerDialog> { updateDate(day.year, day.monthValue - 1, day.dayOfMonth) }
        tap(activity, "Time")
        pick<TimePickerDialog> { updateTime(hour, minute) }
        tap(activity, "Confirm")
    }

    /** Picks in the picker dialog shown last, as [set] sets it, and confirms. */
    private inline fun <reified T : android.app.AlertDialog> pick(set: T.() -> Unit) {
        // Waits until the latest dialog is a showing T, so the cast below doesn't fail on another
        // dialog type.
        waitFor { ShadowDialog.getLatestDialog() is T && ShadowDialog.getLatestDialog().isShowing }
        (ShadowDialog.getLatestDialog() as T).apply(set).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the work posted by the click, so the picked value reaches the screen before the
        // next tap.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
