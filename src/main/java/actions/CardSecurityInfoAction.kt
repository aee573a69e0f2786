package actions

import cards.CardDetailsHost

/**
 * Built by app.di.DependencyModule with what it holds.
 */
class CardSecurityInfoAction(
    private val payment: CardDetailsHost,
)
