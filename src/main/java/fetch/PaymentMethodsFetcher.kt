package fetch

import booking.BookingState
import result.FetchResult

/**
 * Fetches the current booking, whose payment method the business-payment prompt looks at.
 */
interface PaymentMethodsFetcher {

    suspend fun fetchBooking(): FetchResult<BookingState>
}
