package yn

import bo.AccountNavigator

/**
 * Wraps the account navigator for the payment-method view model (its onSkipCallback); the route it calls is not known yet.
 */
class PaymentMethodDismissal(private val accountNavigator: AccountNavigator) : () -> Unit {

    override fun invoke(): Unit =
        TODO("needs the account navigator's route for skipping the payment-method step")
}
