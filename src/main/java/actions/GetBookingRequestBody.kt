package actions

import host.NavigationHost

/**
 * Built by app.di.DependencyModule with what it holds.
 */
class GetBookingRequestBody(
    private val navigationHost: NavigationHost,
)
