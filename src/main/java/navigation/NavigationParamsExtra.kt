package navigation

import android.app.Activity
import rd.NavigationParams

/** The params a flow activity was started with (EXTRA_NAVIGATION_PARAMS), if any. */
val Activity.navigationParams: NavigationParams?
    get() = intent?.getSerializableExtra("EXTRA_NAVIGATION_PARAMS") as? NavigationParams
