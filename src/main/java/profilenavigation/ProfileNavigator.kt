package profilenavigation

import com.belronex.passengerapp.presentation.screens.profile.presentation.ProfileActivity
import navigation.startFlow
import provider.ContextProvider
import rd.NavigationParams

/**
 * Opens the profile (ProfileActivity) from the activity in the foreground; the params, when
 * there are any, go with it as EXTRA_NAVIGATION_PARAMS. Does nothing when no activity is current.
 */
class ProfileNavigator(private val contextProvider: ContextProvider) {

    fun start(params: NavigationParams?) {
        contextProvider.startFlow(ProfileActivity::class.java, params)
    }
}
