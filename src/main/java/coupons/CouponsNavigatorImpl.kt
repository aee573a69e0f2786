/*
 * Carries out coupon navigation on whichever activity ActivityProvider currently reports, and does
 * nothing when there is none. finish closes that activity. navigateToManageCoupons inflates the
 * manage-coupons graph and installs it on the activity's nav host.
 */
package coupons

import androidx.navigation.findNavController

import app.ActivityProvider

import com.zoomtaxis.passengerapp.R

import rd.NavigationParams

class CouponsNavigatorImpl(
    private val activityProvider: ActivityProvider,
) : CouponsNavigator {

    override fun finish() {
        activityProvider.currentActivity()?.let {
            it.finish()
        }
    }

    override suspend fun navigateToManageCoupons(params: NavigationParams) {
        activityProvider.currentActivity()?.let { activity ->
            val navHostFragment = activity.findNavController(
                R.id.activity_manage_coupons_flow_nav_host
            )
            navHostFragment.navInflater?.let { navHost ->
                val graph = navHost.inflate(R.navigation.nav_graph_manage_coupons)
                // The graph is assigned on the UI thread. The activity and nav controller are
                // looked up again inside the block rather than reused from the outer lookup.
                activityProvider.currentActivity()?.runOnUiThread {
                    activityProvider.currentActivity()
                        ?.findNavController(R.id.activity_manage_coupons_flow_nav_host)
                        ?.graph = graph
                }
            }
        }
    }
}
