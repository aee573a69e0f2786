/*
 * Plays a route through the booking screen against the backend from signedIn, whose seeded
 * favourites and past booking are what an empty search offers. The pickup comes from a favourite
 * and the destination from a search match, which opens the offer. A stop is then added from the
 * offer. The results are read back from currentBooking and from the markers on the booking
 * screen's map. After each test, the open activities are ended and the Firebase apps are deleted.
 */
package search

import androidx.test.core.app.ApplicationProvider
import com.belronex.passengerapp.presentation.screens.bookingactivity.BookingActivity
import com.google.firebase.FirebaseApp
import com.zoomtaxis.passengerapp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.closeActivities
import testutil.shownTexts
import testutil.signedIn
import testutil.tap
import testutil.type

/**
 * Setting the route by search from the booking screen: the pickup from the favourites and recent
 * addresses that an empty search offers, the destination from the backend's matches (then the offer
 * opens), and a stop from the offer; a query without a match shows the empty state.
 */
@RunWith(RobolectricTestRunner::class)
class RouteSearchTest {

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * Activities close first so the frames their ending posts still run. Then every FirebaseApp
     * registered against this Application is deleted, so none is left for the next test.
     */
    @After
    fun deleteFirebaseApps() {
        closeActivities()
        FirebaseApp.getApps(app).forEach { it.delete() }
    }

    @Test
    fun theRouteIsSetBySearchAndItsStopGoesBetweenPickupAndDestination() {
        // The past booking supplies the recent addresses: "Dam 1" is checked among the offered
        // rows, and "Leidseplein 12" is waited for.
        signedIn().pastBooking("Dam 1, Amsterdam", "Leidseplein 12, Amsterdam")
        val booking = bookingScreen()

        settle { DEVICE_ADDRESS in shownTexts(booking) }
        // Tapping the pickup, which shows the device's address, opens the address search with an
        // empty query.
        tap(booking, DEVICE_ADDRESS)
        settle { app.getString(R.string.addresses_screen_hint_addresses) in shownTexts(booking) && "Leidseplein 12, Amsterdam" in shownTexts(booking) }
        // The empty search shows favourites (Home, Work) and recent addresses together in one
        // list.
        assertTrue(listOf("Home", "Work", "Dam 1, Amsterdam").all { it in shownTexts(booking) })
        tap(booking, "Home")
        settle { app.getString(R.string.pickup_sheet_destination_button) in shownTexts(booking) }
        // The Home favourite's address, not its name, becomes the pickup.
        assertEquals("Prinsengracht 263, Amsterdam", currentBooking()?.pickup?.description)

        tap(booking, app.getString(R.string.pickup_sheet_destination_button))
        // A null label types into the first composable text field, here the search box. "zzz"
        // matches nothing, so the no-results text is expected.
        type(booking.window.decorView, null, "zzz")
        settle { app.getString(R.string.address_search_no_results) in shownTexts(booking) }
        booking.search("museum", "Museumplein 6, Amsterdam")
        settle { app.getString(R.string.offer_screen_title) in shownTexts(booking) }
        // Coordinates on the destination show that the chosen match was resolved to a position,
        // not just taken as text.
        assertNotNull(currentBooking()?.destination?.coordinates)
        // The map is read directly from the activity, and the !! fails the test if it was never
        // created.
        val map = (booking as BookingActivity).consumerGoogleMap!!
        settle { map.markers.any { it.options.title == "Museumplein 6, Amsterdam" } }
        assertTrue(map.markers.any { it.options.title == "Museumplein 6, Amsterdam" })

        tap(booking, app.getString(R.string.offer_screen_add_stop))
        booking.search("damrak", "Damrak 70, Amsterdam")
        settle { "Damrak 70, Amsterdam" in shownTexts(booking) && app.getString(R.string.offer_screen_title) in shownTexts(booking) }
        // The stop is inserted between pickup and destination, so the order is pickup, stop,
        // destination.
        assertEquals(
            listOf("Prinsengracht 263, Amsterdam", "Damrak 70, Amsterdam", "Museumplein 6, Amsterdam"),
            currentBooking()?.addresses?.map { it.description },
        )
    }
}
