package paymentmodel

/**
 * The option to pay with a card that is not saved yet.
 */
data class NewCardPaymentMethod(override val id: String) : BookingPaymentMethod
