package payment

/**
 * A way to pay for a booking: a card, Google Pay...
 */
interface BookingPaymentMethod {

    /** Google Pay; [id] is the backend's method for it, once there is one. */
    data class GooglePay(val type: String, val id: String = "") : BookingPaymentMethod
}
