package navigation

import profilenavigation.ProfileNavigator
import rd.NavigationParams

/**
 * One-argument wrapper over ProfileNavigator's start; the params, null included, are forwarded unchanged.
 */
class ProfileNavigationAction(private val navigator: ProfileNavigator) : (NavigationParams?) -> Unit {

    override fun invoke(params: NavigationParams?) {
        navigator.start(params)
    }
}
