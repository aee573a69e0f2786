package navigation

import provider.ContextProvider

/**
 * Navigation of the live location sharing.
 */
class LiveLocationNavigator(
    private val contextProvider: ContextProvider,
)
