package app.prebooking

import fn.ActionResult

/** Cancels a prebooked ride. */
interface CancelBookingUseCase {

    suspend fun cancelBooking(bookingId: String): ActionResult
}
