package com.belronex.core.data.model.payment

/**
 * A stored payment method as the backend returns it. Its fields wait for the payment API of the backend.
 */
class PaymentMethod
