package yn

import bo.AccountNavigator
import navigation.FinishOnboardingAction

/**
 * Wraps the account navigator for the terms view model (its onFinish): leaving the terms step goes
 * back to the step before it.
 */
class OnboardingTermsDismissal(private val accountNavigator: AccountNavigator) : FinishOnboardingAction {

    override fun invoke() = accountNavigator.back()
}
