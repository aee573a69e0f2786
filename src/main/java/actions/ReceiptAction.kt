package actions

import host.NavigationHost

/**
 * Built by app.di.DependencyModule with what it holds.
 */
class ReceiptAction(
    private val navigationHost: NavigationHost,
)
