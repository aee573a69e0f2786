package paymentmodel

/**
 * The payment options offered to the user.
 */
data class PaymentOptionsResponse(val items: List<BookingPaymentMethod>)
