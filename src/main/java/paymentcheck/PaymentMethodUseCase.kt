package paymentcheck

import payment.BookingPaymentMethod
import result.CheckResult

/** Checks whether a payment method can pay for the paired ride. */
interface PaymentMethodUseCase {
    suspend operator fun invoke(paymentMethod: BookingPaymentMethod): CheckResult
}
