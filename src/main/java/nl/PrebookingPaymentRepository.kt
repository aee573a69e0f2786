package nl

import android.content.Intent
import booking.BookingState
import result.PaymentResult
import tip.GooglePayClient

/**
 * The prebooking's payment: the Google Pay client, the card verification's outcome, and the
 * booking's confirmation.
 */
interface PrebookingPaymentRepository {

    val paymentClient: GooglePayClient

    suspend fun paymentResult(requestCode: Int, data: Intent?): PaymentResult

    suspend fun fetchBooking(booking: BookingState): PaymentResult
}
