package actions

import host.NavigationHost

/**
 * Built by app.di.DependencyModule with what it holds.
 */
class GetBookingId(
    private val navigationHost: NavigationHost,
)
