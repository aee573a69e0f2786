package booking

/**
 * The authorization of a booking's payment: the payment method and the client secret that the
 * payment authorization screen is opened with.
 */
data class BookingAuthorization(
    val paymentMethodId: String? = null,
    val clientSecret: String? = null,
)
