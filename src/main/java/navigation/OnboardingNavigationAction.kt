package navigation

import onboardingnavigation.OnboardingNavigator
import rd.NavigationParams

/**
 * One-argument wrapper over OnboardingNavigator's start; the params, null included, are forwarded unchanged.
 */
class OnboardingNavigationAction(private val navigator: OnboardingNavigator) : (NavigationParams?) -> Unit {

    override fun invoke(params: NavigationParams?) {
        navigator.start(params)
    }
}
