package com.belronex.core.data.model.payment

/**
 * A stored payment method in the backend's list of a customer's methods. Its fields wait for the payment API of the backend.
 */
class PaymentMethodV2
