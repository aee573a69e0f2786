package fetchers

import bookingfetch.BookingFetchResult

/**
 * Gives the booking a ride-tracking screen follows, fetched again on each call.
 */
interface BookingProvider {
    suspend fun fetch(): BookingFetchResult
}
