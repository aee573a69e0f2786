package actions

import host.NavigationHost

/**
 * Built by app.di.DependencyModule with what it holds.
 */
class RatingSubmitAction(
    private val navigationHost: NavigationHost,
)
