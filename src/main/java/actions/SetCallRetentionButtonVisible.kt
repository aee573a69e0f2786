package actions

import host.NavigationHost

/**
 * Built by app.di.DependencyModule with what it holds.
 */
class SetCallRetentionButtonVisible(
    private val navigationHost: NavigationHost,
)
