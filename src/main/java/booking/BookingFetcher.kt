/*
 * Declares a suspend fetch that turns a booking state into a PaymentResult.
 */
package booking

import result.PaymentResult

interface BookingFetcher {

    suspend fun fetchBooking(bookingState: BookingState): PaymentResult
}
