package paymentmethods

/**
 * Gives the user's payment methods.
 */
class PaymentMethodsUseCase
