/*
 * Hands both booking fetches straight to the injected repository, so one object can serve as a
 * BookingFetcher and as a LocationSuggestionSource.
 */
package booking

import bookingdomain.BookingRepository
import bookingmodel.BookingState
import locationsuggestion.LocationSuggestionSource
import result.PaymentResult

class BookingFetcherImpl(
    val repository: BookingRepository): BookingFetcher, LocationSuggestionSource {

    override suspend fun fetchBooking(bookingState: BookingState): PaymentResult =
        repository.fetchBooking(bookingState)

    /**
     * Implements LocationSuggestionSource; it takes no argument, so the choice of current booking
     * is left to the repository.
     */
    override suspend fun fetchCurrentBooking(): PaymentResult = repository.fetchCurrentBooking()
}
