package payment

/**
 * A way to pay for a booking: a card, Google Pay...
 */
interface BookingPaymentMethod {

    data class GooglePay(val type: String) : BookingPaymentMethod
}
