package navigation

import android.app.Activity
import android.content.Intent
import provider.ContextProvider
import rd.NavigationParams

/**
 * Opens [target] from the activity in the foreground, with [params] as EXTRA_NAVIGATION_PARAMS.
 * Returns that activity, or null (and opens nothing) when no activity is current.
 */
fun ContextProvider.startFlow(target: Class<out Activity>, params: NavigationParams?): Activity? =
    currentActivity()?.also { it.startActivity(Intent(it, target).putExtra("EXTRA_NAVIGATION_PARAMS", params)) }
