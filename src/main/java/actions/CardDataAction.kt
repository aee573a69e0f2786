package actions

import cards.CardDetailsHost

/**
 * Built by app.di.DependencyModule with what it holds.
 */
class CardDataAction(
    private val payment: CardDetailsHost,
)
