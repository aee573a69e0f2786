package navigation

import paymentsnavigation.EditCardNavigator
import rd.NavigationParams

/**
 * One-argument wrapper over EditCardNavigator's start; the params, null included, are forwarded unchanged.
 */
class EditCardNavigationAction(private val navigator: EditCardNavigator) : (NavigationParams?) -> Unit {

    override fun invoke(params: NavigationParams?) {
        navigator.start(params)
    }
}
