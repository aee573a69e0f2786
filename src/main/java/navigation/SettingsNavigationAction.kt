package navigation

import flownavigation.SettingsNavigator
import rd.NavigationParams

/**
 * One-argument wrapper over SettingsNavigator's start; the params, null included, are forwarded unchanged.
 */
class SettingsNavigationAction(private val navigator: SettingsNavigator) : (NavigationParams?) -> Unit {

    override fun invoke(params: NavigationParams?) {
        navigator.start(params)
    }
}
