package actions

import onboardingnav.OnboardingNavigator

/**
 * Moves the onboarding on from the saved names to its terms step; built by app.di.DependencyModule.
 */
class OpenOnboardingDetail(
    private val onboardingNavigator: OnboardingNavigator,
) : () -> Unit {

    override fun invoke() {
        onboardingNavigator.goToTerms()
    }
}
