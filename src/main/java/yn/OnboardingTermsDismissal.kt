package yn

import bo.AccountNavigator

/**
 * Built by app.di.FeatureProviders with what it holds.
 */
class OnboardingTermsDismissal(
    private val accountNavigator: AccountNavigator,
)
