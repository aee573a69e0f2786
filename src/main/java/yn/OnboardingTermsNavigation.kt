package yn

import bo.AccountNavigator

/**
 * Built by app.di.FeatureProviders with what it holds.
 */
class OnboardingTermsNavigation(
    private val accountNavigator: AccountNavigator,
)
