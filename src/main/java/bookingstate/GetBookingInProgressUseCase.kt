package bookingstate

import bookings.BookingState
import data.FetchResult

/**
 * The passenger's bookings in progress (the booking screen's active-bookings button counts them).
 */
class GetBookingInProgressUseCase {

    suspend fun execute(params: Any?): FetchResult<List<BookingState>> =
        TODO("needs the bookings API of the backend")
}
