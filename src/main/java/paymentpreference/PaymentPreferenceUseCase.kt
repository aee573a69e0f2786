package paymentpreference

import payments.PaymentPreferences

/**
 * The user's preferred payment method.
 */
class PaymentPreferenceUseCase(
    private val paymentPreferences: PaymentPreferences,
)
