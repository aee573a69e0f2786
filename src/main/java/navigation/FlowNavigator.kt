package navigation

import rd.NavigationParams

/**
 * Starts the screens of a secondary flow.
 */
interface FlowNavigator {
    suspend fun navigateToManageCoupons(params: NavigationParams)
}
