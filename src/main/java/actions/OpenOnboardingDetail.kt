package actions

import onboardingnav.OnboardingNavigator

/**
 * Opens the onboarding; built by app.di.DependencyModule.
 */
class OpenOnboardingDetail(
    private val onboardingNavigator: OnboardingNavigator,
) : () -> Unit {

    override fun invoke() {
        onboardingNavigator.start(null)
    }
}
