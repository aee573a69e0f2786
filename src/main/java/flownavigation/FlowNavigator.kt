package flownavigation

import android.app.Activity
import android.os.Bundle

/**
 * Starts a flow (the screen that opens it) with the given extras.
 */
interface FlowNavigator {

    /** Throws NavigationException when the flow can't be started. */
    fun start(flow: Class<out Activity>, extras: Bundle)
}
