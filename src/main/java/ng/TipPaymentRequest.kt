package ng

import payment.BookingPaymentMethod
import qe.MonetaryValue

/**
 * A tip to pay for a booking, with the payment method it is charged to.
 */
data class TipPaymentRequest(
    val bookingId: String,
    val amount: MonetaryValue,
    val paymentMethod: BookingPaymentMethod,
)
