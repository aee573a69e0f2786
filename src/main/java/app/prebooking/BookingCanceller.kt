package app.prebooking

import result.PaymentResult

/** Cancels a prebooking by its token. */
interface BookingCanceller {

    suspend fun cancel(bookingToken: String): PaymentResult
}
