package yn

import bo.AccountNavigator

/**
 * Wraps the account navigator for the payment-method view model (its onMessage); the route it calls is not known yet.
 */
class PaymentMethodSelection(private val accountNavigator: AccountNavigator) : (String) -> Unit {

    override fun invoke(message: String): Unit =
        TODO("needs the account navigator's route for a payment-method message")
}
