/*
 * Starts the secondary navigation flow with optional navigation params in a Bundle. If the flow
 * cannot start, it logs the failure instead of throwing.
 */
package navigation

import android.os.Bundle
import flownavigation.FlowNavigator
import flownavigation.FlowNavigatorImpl
import logging.Logging
import logtags.LogTags
import navigationerror.NavigationException
import navigationflows.NavigationFlows
import navigationmodel.NavigationParams

class SecondaryFlowNavigator(navigator: FlowNavigatorImpl) {

    private val navigator: FlowNavigator = navigator

    fun navigate(navigationParams: NavigationParams?) {
        val flow = NavigationFlows.secondaryFlow
        try {
            navigator.start(flow, Bundle().apply {
                // With null params the Bundle stays empty, so the flow must cope with a missing
                // extra.
                navigationParams?.let { putParcelable("EXTRA_NAVIGATION_PARAMS", it) }
            })
        } catch (exception: NavigationException) {
            Logging.error(LogTags.tagFor(this), "Flow unavailable", exception)
        }
    }
}
