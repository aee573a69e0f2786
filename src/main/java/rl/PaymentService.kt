package rl

import booking.BookingState
import payment.PaymentResult

/** Saves the edited prebooking, paying for it where the change needs it. */
interface PaymentService {

    suspend fun processPayment(): PaymentResult

    /** Pays for the booking once its card check has passed. */
    suspend fun pay(booking: BookingState): PaymentResult
}
