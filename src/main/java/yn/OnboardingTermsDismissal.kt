package yn

import bo.AccountNavigator
import navigation.FinishOnboardingAction

/**
 * Wraps the account navigator for the terms view model (its onFinish); the route it calls is not known yet.
 */
class OnboardingTermsDismissal(private val accountNavigator: AccountNavigator) : FinishOnboardingAction {

    override fun invoke(): Unit =
        TODO("needs the account navigator's route for leaving onboarding")
}
