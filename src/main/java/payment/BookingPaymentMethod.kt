package payment

/**
 * A way to pay for a booking: a card, Google Pay...
 */
interface BookingPaymentMethod {

    /** [id] is the method the backend made of a Google Pay answer, once it made one. */
    data class GooglePay(val type: String, val id: String? = null) : BookingPaymentMethod
}
