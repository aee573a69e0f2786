package actions

import host.CardHost

/**
 * Built by app.di.DependencyModule with what it holds.
 */
class ShowDriverError(
    private val cardHost: CardHost,
)
