/*
 * Sets up the offer through the booking screen and checks what the screen shows and what it keeps
 * in the current booking state. Each test starts from offerFor, which signs in when no backend is
 * passed. Each test then drives the destination search, the vehicle list, the notes dialog or the
 * flight tracker. The test waits with settle for the screen to update, then reads either the fares
 * from the cards' descriptions or currentBooking.
 */
package search

import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.zoomtaxis.passengerapp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testutil.closeActivities
import testutil.shownTexts
import testutil.tap
import testutil.tapInDialog
import testutil.type

/**
 * The offer for a route set from the booking screen: its fleets' fares follow the route's length,
 * a vehicle chosen in the list is the offer's choice, and the driver note and flight set on their
 * screens are kept on the booking.
 */
@RunWith(RobolectricTestRunner::class)
class OfferTest {

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @After
    fun deleteFirebaseApps() {
        closeActivities()
        FirebaseApp.getApps(app).forEach { it.delete() }
    }

    @Test
    fun theFaresFollowTheRouteAndTheVehicleChosenInTheListIsSelected() {
        // The Standard fare on the short route, used as the baseline.
        val booking = offerFor("Museumplein 6, Amsterdam")
        val near = fare(booking, "Standard")

        // Tapping the destination header reopens the search for a new destination.
        tap(booking, app.getString(R.string.generic_header_destination))
        booking.search("schiphol", "Evert van de Beekstraat 202, Schiphol")
        // Waits until the fare differs from the first one; while no fare is shown, the condition
        // stays false.
        settle { fare(booking, "Standard")?.let { it != near } == true }
        assertTrue(fare(booking, "Standard")!! > near!!)
        // Fleet names and vehicle classes on the offer for the new route.
        assertTrue(listOf("Zoom Taxis", "City Care", "Comfort", "Wheelchair").all { it in shownTexts(booking) })

        tap(booking, app.getString(R.string.offer_screen_all_vehicles))
        // The list has replaced the offer once the offer title is gone.
        settle { "XL" in shownTexts(booking) && app.getString(R.string.offer_screen_title) !in shownTexts(booking) }
        tap(booking, "XL")
        settle { shownTexts(booking).any { it.startsWith("XL, ") && it.endsWith(app.getString(R.string.offer_screen_selected)) } }
        // The choice reaches the booking state as the XL's id.
        assertEquals("xl", currentBooking()?.vehicle?.id)
    }

    @Test
    fun aDriverNoteIsKeptOnTheBookingAndShownOnTheOffer() {
        val booking = offerFor("Museumplein 6, Amsterdam")

        // The note is entered in a dialog and saved from it, then shown on the offer.
        tap(booking, app.getString(R.string.offer_screen_notes))
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        type(ShadowDialog.getLatestDialog().window!!.decorView, app.getString(R.string.notes_screen_hint), "At the side entrance")
        tapInDialog(app.getString(R.string.notes_screen_save))
        settle { "At the side entrance" in shownTexts(booking) }
        assertEquals("At the side entrance", currentBooking()?.notes)
    }

    @Test
    fun aKnownFlightIsKeptWithItsArrivalAndAnUnknownOneShowsItsError() {
        val booking = offerFor("Museumplein 6, Amsterdam")

        tap(booking, app.getString(R.string.offer_screen_flight))
        settle { app.getString(R.string.flight_tracker_title) in shownTexts(booking) }
        // An unknown number gets the error in the tracker, and the booking keeps no flight.
        type(booking.window.decorView, app.getString(R.string.flight_tracker_flight_number), "XY123")
        tap(booking, app.getString(R.string.flight_tracker_save))
        settle { "No flight XY123 is known" in shownTexts(booking) }

        // Typed in lower case, so the number is shown and stored upper-cased.
        type(booking.window.decorView, app.getString(R.string.flight_tracker_flight_number), "kl1002")
        tap(booking, app.getString(R.string.flight_tracker_save))
        settle { shownTexts(booking).any { it.startsWith("KL1002, ") } }
        assertEquals("KL1002", currentBooking()?.flightInfo?.flightNumber)
        // A known flight comes with its arrival time.
        assertNotNull(currentBooking()?.flightInfo?.arrivalTime)
    }
}
