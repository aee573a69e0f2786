package flownavigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import navigationerror.NavigationException
import provider.ContextProvider

/**
 * Opens the flow's screen from the activity in the foreground, with the extras.
 */
class FlowNavigatorImpl(private val contextProvider: ContextProvider) : FlowNavigator {

    override fun start(flow: Class<out Activity>, extras: Bundle) {
        val activity = contextProvider.currentActivity()
            ?: throw NavigationException("No activity to start ${flow.simpleName} from")
        activity.startActivity(Intent(activity, flow).putExtras(extras))
    }
}
