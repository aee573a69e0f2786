package rl

import payment.PaymentResult

/** Saves the edited prebooking, paying for it where the change needs it. */
interface PaymentService {

    suspend fun processPayment(): PaymentResult
}
