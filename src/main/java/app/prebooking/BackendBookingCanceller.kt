/*
 * Cancels a prebooking through the booking history repository and turns its FetchResult into a
 * PaymentResult.
 */
package app.prebooking

import bookinghistory.BookingHistoryRepository
import result.FetchResult
import result.PaymentResult

/** Cancels a prebooking on the backend, by its token. */
class BackendBookingCanceller(private val repository: BookingHistoryRepository) : BookingCanceller {

    /**
     * Success data is dropped, and a failure keeps the repository's error.
     */
    override suspend fun cancel(bookingToken: String): PaymentResult =
        when (val result = repository.cancel(bookingToken)) {
            is FetchResult.Success -> PaymentResult.Success
            is FetchResult.Failure -> PaymentResult.Failure(result.error)
        }
}
