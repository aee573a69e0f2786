package navigation

import paymentsnavigation.AddCardNavigator
import rd.NavigationParams

/**
 * One-argument wrapper over AddCardNavigator's start; the params, null included, are forwarded unchanged.
 */
class AddCardNavigationAction(private val navigator: AddCardNavigator) : (NavigationParams?) -> Unit {

    override fun invoke(params: NavigationParams?) {
        navigator.start(params)
    }
}
