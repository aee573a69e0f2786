package navigation

/**
 * Navigation of the fleet screen, through the home flow.
 */
class FleetNavigationAction(
    private val homeNavigator: HomeNavigator,
)
