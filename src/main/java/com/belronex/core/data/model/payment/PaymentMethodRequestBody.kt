package com.belronex.core.data.model.payment

/**
 * The body of a payment method request (set up, confirm, delete): cvc is the security code a
 * card check confirms.
 */
data class PaymentMethodRequestBody(
    val cvc: String? = null,
)
