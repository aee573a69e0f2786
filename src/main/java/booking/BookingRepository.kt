package booking

import bookingstate.GetBookingStateUseCase
import result.FetchResult

/**
 * The bookings of the user; it gives the booking screen the state of the current booking.
 */
interface BookingRepository : GetBookingStateUseCase {

    /**
     * Books [booking] on the backend, [acknowledgeDuplicate] when the passenger confirmed a
     * prebooking at the time of another: the booking as created, or the backend's refusal.
     */
    suspend fun createBooking(booking: BookingState, acknowledgeDuplicate: Boolean): FetchResult<BookingState>
}
