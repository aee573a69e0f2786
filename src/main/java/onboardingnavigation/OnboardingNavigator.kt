package onboardingnavigation

import com.belronex.passengerapp.presentation.screens.onboarding.OnboardingActivity
import navigation.startFlow
import provider.ContextProvider
import rd.NavigationParams

/**
 * Opens the onboarding (OnboardingActivity) from the activity in the foreground; the params, when
 * there are any, go with it as EXTRA_NAVIGATION_PARAMS. Does nothing when no activity is current.
 */
class OnboardingNavigator(private val contextProvider: ContextProvider) {

    fun start(params: NavigationParams?) {
        contextProvider.startFlow(OnboardingActivity::class.java, params)
    }
}
