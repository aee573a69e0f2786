package coupons

import provider.ContextProvider
import rd.NavigationParams

/**
 * The coupons navigator the activity component builds from the context provider. Its
 * manage-coupons graph (R.navigation.nav_graph_manage_coupons, which CouponsNavigatorImpl sets)
 * has no destination yet: the coupon list screen is not in this code.
 */
fun CouponsNavigator(contextProvider: ContextProvider): CouponsNavigator = object : CouponsNavigator {

    override fun finish() {
        // Does nothing when no activity is current.
        contextProvider.currentActivity()?.finish()
    }

    override suspend fun navigateToManageCoupons(params: NavigationParams) {
        TODO("the manage-coupons screens (nav_graph_manage_coupons and the coupon list fragment)")
    }
}
