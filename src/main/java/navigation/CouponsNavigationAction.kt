package navigation

import coupons.CouponsNavigator
import rd.NavigationParams

/**
 * Suspending one-argument wrapper over CouponsNavigator's navigateToManageCoupons; the params go
 * through unchanged.
 */
class CouponsNavigationAction(private val navigator: CouponsNavigator) : suspend (NavigationParams) -> Unit {

    override suspend fun invoke(params: NavigationParams) {
        return navigator.navigateToManageCoupons(params)
    }
}
