package actions

import host.CardHost

/**
 * Built by app.di.DependencyModule with what it holds.
 */
class UpdateDriverSession(
    private val cardHost: CardHost,
)
