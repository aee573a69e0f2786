package bookingrequest

import bookingresult.PaymentResult

/** Books the paired ride with the payment method the passenger chose. */
interface BookingUseCase {
    suspend operator fun invoke(retry: Boolean): PaymentResult
}
