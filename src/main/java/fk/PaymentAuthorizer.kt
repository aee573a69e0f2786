package fk

import booking.BookingState
import result.PaymentResult

/**
 * Authorises the payment of a booking before it is confirmed.
 */
interface PaymentAuthorizer {

    suspend fun authorize(booking: BookingState): PaymentResult
}
