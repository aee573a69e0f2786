package app.tip

import fn.DomainResult
import payment.BookingPaymentMethod

/**
 * Turns the JSON of a Google Pay payment data result into the payment method a tip is charged to.
 */
interface GooglePayPaymentMethodUseCase {
    suspend fun execute(paymentData: String): DomainResult<BookingPaymentMethod>
}
