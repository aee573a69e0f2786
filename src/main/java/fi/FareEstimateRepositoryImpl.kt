package fi

import booking.BookingState
import network.NetworkClient
import network.fetch
import quoteapi.QuoteApi
import quoteapi.QuoteRequest
import quoteapi.Quotes
import result.FetchResult

/**
 * Quotes from the backend's quote API for the booking's pickup, stops and destination (and its
 * pickup time when it is prebooked). A route without pickup or destination has no quotes.
 */
class FareEstimateRepositoryImpl(private val networkClient: NetworkClient<QuoteApi>) : FareEstimateRepository {

    override suspend fun fetchQuotes(booking: BookingState): FetchResult<Quotes> {
        val pickup = booking.pickup ?: return FetchResult.Failure()
        val destination = booking.destination ?: return FetchResult.Failure()
        val request = QuoteRequest(pickup, destination, booking.stops.orEmpty(), booking.dateTime?.toString())
        return networkClient.fetch { getQuotes(request) }
    }
}
