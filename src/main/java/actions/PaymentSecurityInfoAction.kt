package actions

import cards.PaymentCardsHost

/**
 * Built by app.di.DependencyModule with what it holds.
 */
class PaymentSecurityInfoAction(
    private val payment: PaymentCardsHost,
)
