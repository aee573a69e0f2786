package favouritesnavigation

import com.belronex.passengerapp.presentation.screens.favourites.presentation.ManageFavouritesFlowActivity
import navigation.startFlow
import provider.ContextProvider
import rd.NavigationParams

/**
 * Opens the manage-favourites flow (ManageFavouritesFlowActivity) from the activity in the foreground; the params, when
 * there are any, go with it as EXTRA_NAVIGATION_PARAMS. Does nothing when no activity is current.
 */
class ManageFavouritesNavigator(private val contextProvider: ContextProvider) {

    fun start(params: NavigationParams?) {
        contextProvider.startFlow(ManageFavouritesFlowActivity::class.java, params)
    }
}
