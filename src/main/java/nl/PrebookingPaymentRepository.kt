package nl

import android.content.Intent
import booking.BookingState
import result.PaymentResult

/** The prebooking's payment: the card verification's outcome, and the booking's confirmation. */
interface PrebookingPaymentRepository {

    suspend fun paymentResult(requestCode: Int, data: Intent?): PaymentResult

    suspend fun fetchBooking(booking: BookingState): PaymentResult
}
