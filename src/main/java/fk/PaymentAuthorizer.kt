package fk

import android.content.Intent
import booking.BookingState
import result.PaymentResult

/**
 * Authorises the payment of a booking before it is confirmed.
 */
interface PaymentAuthorizer {

    suspend fun authorize(booking: BookingState): PaymentResult

    /** Reads the bank's answer to the card check that authorising started (request code and result data). */
    suspend fun authorize(requestCode: Int, data: Intent): payment.PaymentResult
}
