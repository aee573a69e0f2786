/*
 * Implements Navigator by forwarding each call to one collaborator. The six lettered flow starts
 * call the shared flow launcher with a FlowIds constant and null arguments. openUrl goes to the
 * browser, and callSupport dials a number read from string resources. The auth and ride starts use
 * the launcher owned by that flow instead. They catch FlowUnavailableException and log it under
 * the flow's tag, so the caller sees no error.
 */
package app.navigation

import android.app.Application
import android.content.Context
import android.os.Bundle
import app.auth.AuthFlow
import app.common.FlowIds
import app.errors.FlowUnavailableException
import app.logging.LogWriter
import app.phone.PhoneDialer
import app.ride.RideFlow
import app.routing.Browser
import app.routing.BrowserImpl
import app.routing.Dialer
import app.routing.FlowLauncher
import app.routing.FlowLauncherImpl
import app.util.logTag
import com.zoomtaxis.passengerapp.R

class AppNavigator(
    context: Application,
    flowLauncher: FlowLauncherImpl,
    dialer: PhoneDialer,
    private val rideFlow: RideFlow,
    private val authFlow: AuthFlow,
    browser: BrowserImpl
) : Navigator {
    /**
     * The constructor takes concrete types but keeps them as their interfaces, so the methods
     * below depend only on Context, FlowLauncher, Dialer and Browser.
     */
    private val context: Context = context
    private val flowLauncher: FlowLauncher = flowLauncher
    private val dialer: Dialer = dialer
    private val browser: Browser = browser

    override fun startFlowD() {
        flowLauncher.launch(FlowIds.D, null)
    }

    override fun startFlowR() {
        flowLauncher.launch(FlowIds.R, null)
    }

    override fun startFlowE() {
        flowLauncher.launch(FlowIds.E, null)
    }

    override fun startFlowM() {
        flowLauncher.launch(FlowIds.M, null)
    }

    override fun startFlowL() {
        flowLauncher.launch(FlowIds.L, null)
    }

    override fun startFlowH() {
        flowLauncher.launch(FlowIds.H, null)
    }

    override fun openUrl(url: String) {
        browser.open(url)
    }

    override fun callSupport() {
        dialer.dial(context.getString(R.string.support_phone_number))
    }

    override fun startAuthFlow() {
        try {
            // Unlike the other launches, this one passes an empty Bundle instead of null.
            authFlow.launcher.launch(FlowIds.Q, Bundle())
        } catch (e: FlowUnavailableException) {
            LogWriter.error(logTag(authFlow), "Flow unavailable", e)
        }
    }

    override fun startRideFlow() {
        try {
            rideFlow.launcher.launch(FlowIds.P, null)
        } catch (e: FlowUnavailableException) {
            LogWriter.error(logTag(rideFlow), "Flow unavailable", e)
        }
    }
}
