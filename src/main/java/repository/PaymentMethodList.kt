package repository

import payment.BookingPaymentMethod

/**
 * The user's payment methods, in the order the backend lists them.
 */
data class PaymentMethodList(
    val methods: List<BookingPaymentMethod>,
)
