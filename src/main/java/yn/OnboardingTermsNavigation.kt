package yn

import bo.AccountNavigator
import navigation.SubmitTermsAction

/**
 * Wraps the account navigator for the terms view model (its submitAction, run once the terms are accepted); the route it calls is not known yet.
 */
class OnboardingTermsNavigation(private val accountNavigator: AccountNavigator) : SubmitTermsAction {

    override suspend fun invoke(): Unit =
        TODO("needs the account navigator's route after the terms step")
}
