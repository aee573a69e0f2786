package favouritesnavigation

import com.belronex.passengerapp.presentation.screens.favourites.presentation.AddFavouriteFlowActivity
import navigation.startFlow
import provider.ContextProvider
import rd.NavigationParams

/**
 * Opens the add-favourite flow (AddFavouriteFlowActivity) from the activity in the foreground; the params, when
 * there are any, go with it as EXTRA_NAVIGATION_PARAMS. Does nothing when no activity is current.
 */
class AddFavouriteNavigator(private val contextProvider: ContextProvider) {

    fun start(params: NavigationParams?) {
        contextProvider.startFlow(AddFavouriteFlowActivity::class.java, params)
    }
}
