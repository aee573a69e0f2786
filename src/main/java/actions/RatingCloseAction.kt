package actions

import host.NavigationHost

/**
 * Built by app.di.DependencyModule with what it holds.
 */
class RatingCloseAction(
    private val navigationHost: NavigationHost,
)
