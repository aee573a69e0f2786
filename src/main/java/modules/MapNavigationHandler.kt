package modules

import navigation.MapNavigator

/**
 * Hands map navigation on to the map navigator.
 */
class MapNavigationHandler(
    private val mapNavigator: MapNavigator,
)
