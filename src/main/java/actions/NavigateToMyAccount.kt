package actions

import host.NavigationHost

/**
 * Built by app.di.DependencyModule with what it holds.
 */
class NavigateToMyAccount(
    private val navigationHost: NavigationHost,
)
