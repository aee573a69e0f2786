/*
 * Checks the rules that the route and offer screens rely on, by calling the app's repositories and
 * helpers directly, without screens. The repositories are taken from the Hilt singleton component
 * through the singleton getter, after signedIn has prepared the backend. fares fetches quotes for
 * a route and turns them into a map from vehicle id to amount. That map lets the tests compare
 * routes and vehicle classes. The suggestion and flight tests call their helpers inside
 * runBlocking and cast the result to the expected FetchResult case.
 */
package search

import address.suggestion.FavouriteSuggestion
import address.suggestion.SuggestionItem
import androidx.test.core.app.ApplicationProvider
import app.di2.SingletonComponentImpl
import booking.BookingState
import com.belronex.core.domain.model.address.DomainAddress
import com.google.firebase.FirebaseApp
import dagger.hilt.internal.GeneratedComponentManager
import geo.Coordinates
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import resource.Resource
import result.FetchResult
import testutil.closeActivities
import testutil.signedIn
import validation.FlightNumberValidator

/**
 * The rules the route's jobs rest on: fares grow with the route (stops included) and differ by
 * vehicle class; an empty search lists favourites before recent addresses; a flight number is
 * checked before it is looked up, and an unknown one fails with the backend's message.
 */
@RunWith(RobolectricTestRunner::class)
class OfferRulesTest {

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * A getter, so the component is looked up again on every access rather than cached.
     */
    private val singleton get() = (app as GeneratedComponentManager<*>).generatedComponent() as SingletonComponentImpl

    @After
    fun deleteFirebaseApps() {
        closeActivities()
        FirebaseApp.getApps(app).forEach { it.delete() }
    }

    /**
     * Builds an address with only a description and coordinates, which is all the route rules use.
     */
    private fun place(name: String, latitude: Double, longitude: Double) = DomainAddress(description = name, coordinates = Coordinates(latitude, longitude))

    /**
     * The cast to Success throws if the fetch failed, and !! throws on an offer without a fare or
     * amount. associate keeps the last offer when two fleets share an id.
     */
    private fun fares(route: BookingState): Map<String, Double> = runBlocking {
        val quotes = (singleton.fareEstimateRepository().fetchQuotes(route) as FetchResult.Success).value
        assertEquals("EUR", quotes.currency)
        quotes.fleets.orEmpty().flatMap { it.offers.orEmpty() }.associate { it.id to it.fare!!.amount!! }
    }

    @Test
    fun faresGrowWithTheRouteAndItsStopsAndDifferByVehicleClass() {
        signedIn()
        val dam = place("Dam", 52.3731, 4.8926)
        val museum = place("Museumplein", 52.3580, 4.8813)
        // Dam to Museumplein is the short route; Schiphol makes the far one.
        val near = fares(BookingState(pickup = dam, destination = museum))
        val far = fares(BookingState(pickup = dam, destination = place("Schiphol", 52.3105, 4.7683)))
        // The stop in Haarlem adds to the short route's length.
        val viaStop = fares(BookingState(pickup = dam, destination = museum, stops = listOf(place("Haarlem", 52.3873, 4.6383))))

        assertTrue(far.getValue("standard") > near.getValue("standard"))
        // The detour through Haarlem makes the route with a stop cost more than the trip to
        // Schiphol.
        assertTrue(viaStop.getValue("standard") > far.getValue("standard"))
        // Order within the same route: xl above comfort, comfort above standard.
        assertTrue(near.getValue("xl") > near.getValue("comfort") && near.getValue("comfort") > near.getValue("standard"))
    }

    @Test
    fun anEmptySearchListsTheFavouritesBeforeTheRecentAddresses() = runBlocking {
        // The past booking puts Dam and Leidseplein among the passenger's recent addresses.
        signedIn().pastBooking("Dam 1, Amsterdam", "Leidseplein 12, Amsterdam")
        // An empty query yields the suggestions shown before anything is typed.
        val rows = (singleton.addressAutoCompleteHelper().fetchSuggestions(false, "") as FetchResult.Success).value.suggestions

        assertEquals(listOf("Home", "Work"), rows.filterIsInstance<FavouriteSuggestion>().map { it.favourite.name })
        assertEquals(listOf("Dam 1, Amsterdam", "Leidseplein 12, Amsterdam"), rows.filterIsInstance<SuggestionItem>().map { it.address.description })
        // The first recent address comes after the last favourite.
        assertTrue(rows.indexOfFirst { it is SuggestionItem } > rows.indexOfLast { it is FavouriteSuggestion })
    }

    @Test
    fun aFlightNumberIsCheckedAndAnUnknownFlightFailsWithTheBackendsMessage() = runBlocking {
        signedIn()
        val checks = FlightNumberValidator()
        // The check upper-cases a valid number: "kl1002" passes as "KL1002".
        assertEquals(Resource.Success("KL1002"), checks.validate("kl1002"))
        // "K1" is too short to pass, and gives Error.
        assertEquals(Resource.Error, checks.validate("K1"))

        // The unknown flight's failure carries the backend's error code.
        val unknown = singleton.flightRepository().findFlight("XY123") as FetchResult.Failure
        assertEquals("flight_not_found", unknown.error?.code)
        assertEquals("KL1002", (singleton.flightRepository().findFlight("KL1002") as FetchResult.Success).value.flightNumber)
    }
}
