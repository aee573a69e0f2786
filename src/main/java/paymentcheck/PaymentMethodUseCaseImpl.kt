package paymentcheck

import payment.BookingPaymentMethod
import result.CheckResult

class PaymentMethodUseCaseImpl : PaymentMethodUseCase {
    override suspend fun invoke(paymentMethod: BookingPaymentMethod): CheckResult =
        TODO("needs the payment method rules of the backend configuration")
}
