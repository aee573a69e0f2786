package navigation

import provider.ContextProvider

/**
 * Opens the map screens.
 */
class MapNavigator(
    private val contextProvider: ContextProvider,
)
