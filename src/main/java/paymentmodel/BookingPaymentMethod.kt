package paymentmodel

/**
 * A payment option the user can pick, known by its id.
 */
interface BookingPaymentMethod : payment.BookingPaymentMethod {

    val id: String
}
