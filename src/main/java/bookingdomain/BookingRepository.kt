package bookingdomain

import booking.BookingState
import result.PaymentResult

/**
 * Sends a booking to the backend and reads the current one back.
 */
interface BookingRepository {

    suspend fun fetchBooking(bookingState: BookingState): PaymentResult

    suspend fun fetchCurrentBooking(): PaymentResult
}
