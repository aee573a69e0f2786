package app.prebooking

/**
 * Passed on by the providers of app/di; PrebookingPaymentAuthorizationViewModel takes it as its PaymentMethodUseCase.
 */
interface PrebookingEvents : PaymentMethodUseCase
