package yn

import bo.AccountNavigator

/**
 * Wraps the account navigator for the payment-method view model (its onSkipCallback): leaving the
 * step without a choice goes back to the step before it.
 */
class PaymentMethodDismissal(private val accountNavigator: AccountNavigator) : () -> Unit {

    override fun invoke() = accountNavigator.back()
}
