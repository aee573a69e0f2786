package com.belronex.core.data.model.payment

/**
 * The backend's answer to setting up a payment method. Its fields wait for the payment API of the backend.
 */
class PaymentMethodSetupResponse
