package navigation

import favouritesnavigation.ManageFavouritesNavigator
import rd.NavigationParams

/**
 * One-argument wrapper over ManageFavouritesNavigator's start; the params, null included, are forwarded unchanged.
 */
class ManageFavouritesNavigationAction(private val navigator: ManageFavouritesNavigator) : (NavigationParams?) -> Unit {

    override fun invoke(params: NavigationParams?) {
        navigator.start(params)
    }
}
