package favouritesnavigation

import android.content.Intent
import com.belronex.passengerapp.presentation.screens.favourites.presentation.ManageFavouritesFlowActivity
import provider.ContextProvider
import rd.NavigationParams

/**
 * Opens the manage-favourites flow (ManageFavouritesFlowActivity) from the activity in the foreground; the params, when
 * there are any, go with it as EXTRA_NAVIGATION_PARAMS. Does nothing when no activity is current.
 */
class ManageFavouritesNavigator(private val contextProvider: ContextProvider) {

    fun start(params: NavigationParams?) {
        contextProvider.currentActivity()?.let { activity ->
            activity.startActivity(Intent(activity, ManageFavouritesFlowActivity::class.java).putExtra("EXTRA_NAVIGATION_PARAMS", params))
        }
    }
}
