package com.belronex.core.data.model.payment

/**
 * The body of a payment method request (set up, confirm, delete). Its fields wait for the payment API of the backend.
 */
class PaymentMethodRequestBody
