package navigation

import favouritesnavigation.AddFavouriteNavigator
import rd.NavigationParams

/**
 * One-argument wrapper over AddFavouriteNavigator's start; the params, null included, are forwarded unchanged.
 */
class AddFavouriteNavigationAction(private val navigator: AddFavouriteNavigator) : (NavigationParams?) -> Unit {

    override fun invoke(params: NavigationParams?) {
        navigator.start(params)
    }
}
