package app.prebooking

/** The payment methods a prebooking can use. */
interface PaymentMethodUseCase
