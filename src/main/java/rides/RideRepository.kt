package rides

import result.PaymentResult

/**
 * Commands on a ride in progress.
 */
interface RideRepository {
    suspend fun cancelBooking(bookingId: String): PaymentResult
}
