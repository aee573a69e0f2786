package yn

import bo.AccountNavigator
import navigation.SubmitTermsAction

/**
 * Wraps the account navigator for the terms view model (its submitAction, run once the terms are
 * accepted): on to the payment-method step.
 */
class OnboardingTermsNavigation(private val accountNavigator: AccountNavigator) : SubmitTermsAction {

    override suspend fun invoke() = accountNavigator.goToPaymentMethod()
}
