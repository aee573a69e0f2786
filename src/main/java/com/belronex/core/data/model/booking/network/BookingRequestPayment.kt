package com.belronex.core.data.model.booking.network

import payment.BookingPaymentMethod

/**
 * How a booking is paid, as a request carries it, with the user's phone number when known.
 */
data class BookingRequestPayment(
    val method: BookingPaymentMethod,
    val userPhoneNumber: String?,
)
