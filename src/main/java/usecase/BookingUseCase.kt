/*
 * Declares two booking operations: fetching the payment details for a booking state, and
 * cancelling a prebooked ride.
 */
package usecase

import app.result.DataResult
import booking.BookingState
import fn.ActionResult

interface BookingUseCase {

    suspend fun getPaymentDetails(booking: BookingState): DataResult<PaymentDetails>

    /** Cancels a prebooked ride. */
    suspend fun cancelBooking(bookingId: String): ActionResult
}
