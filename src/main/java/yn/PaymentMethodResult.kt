package yn

import bo.AccountNavigator

/**
 * Wraps the account navigator for the payment-method view model (its onComplete): the onboarding
 * is done and the booking screen opens.
 */
class PaymentMethodResult(private val accountNavigator: AccountNavigator) : suspend () -> Unit {

    override suspend fun invoke() = accountNavigator.finishOnboarding()
}
