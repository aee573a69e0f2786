package actions

import host.NavigationHost

/**
 * Built by app.di.DependencyModule with what it holds.
 */
class GetBulkId(
    private val navigationHost: NavigationHost,
)
