package actions

import onboardingnav.OnboardingNavigator

/**
 * The onboarding's log-out step: closing the name step ends the session and opens the login;
 * built by app.di.DependencyModule.
 */
class OnboardingLogOut(
    private val onboardingNavigator: OnboardingNavigator,
) : () -> Unit {

    override fun invoke() = onboardingNavigator.logOut()
}
