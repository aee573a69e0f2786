package fi

import booking.BookingState
import quoteapi.Quotes
import result.FetchResult

/**
 * The fares of a route: the fleets that serve the booking's route, each vehicle class with its fare.
 */
interface FareEstimateRepository {

    suspend fun fetchQuotes(booking: BookingState): FetchResult<Quotes>
}
