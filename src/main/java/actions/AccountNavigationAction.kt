package actions

import host.NavigationHost

/**
 * Built by app.di.DependencyModule with what it holds.
 */
class AccountNavigationAction(
    private val host: NavigationHost,
)
