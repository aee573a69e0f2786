package paymentrules

import payment.BookingPaymentMethod

/**
 * Whether the method bills a business account.
 */
val BookingPaymentMethod.isBusinessPayment: Boolean
    get() = TODO("needs the account type of a payment method, which the payment methods API of the backend gives")

/**
 * Whether the method is the one the user has selected.
 */
val BookingPaymentMethod.isSelectedPayment: Boolean
    get() = TODO("needs the selected flag of a payment method, which the payment methods API of the backend gives")
