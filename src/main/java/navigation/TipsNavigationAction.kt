package navigation

import tipsnavigation.TipsNavigator
import rd.NavigationParams

/**
 * One-argument wrapper over TipsNavigator's start; the params, null included, are forwarded unchanged.
 */
class TipsNavigationAction(private val navigator: TipsNavigator) : (NavigationParams?) -> Unit {

    override fun invoke(params: NavigationParams?) {
        navigator.start(params)
    }
}
