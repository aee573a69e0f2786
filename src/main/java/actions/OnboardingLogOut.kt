package actions

import onboardingnav.OnboardingNavigator

/**
 * The onboarding's log-out step; built by app.di.DependencyModule.
 */
class OnboardingLogOut(
    private val onboardingNavigator: OnboardingNavigator,
) : () -> Unit {

    override fun invoke(): Unit = TODO("needs the onboarding's log-out screen")
}
