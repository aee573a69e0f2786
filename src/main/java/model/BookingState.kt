package model

import fe.Fare
import payment.BookingPaymentMethod
import usecase.PaymentDetails

/** The prebooking whose payment is being authorized. */
data class BookingState(
    val id: String? = null,
    val token: String? = null,
    val fare: Fare? = null,
    var paymentMethod: BookingPaymentMethod? = null,
    val cardNumber: String? = null,
    val paymentDetails: PaymentDetails? = null,
)
