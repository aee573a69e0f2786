package yn

import bo.AccountNavigator

/**
 * Wraps the account navigator for the payment-method view model (its onMessage): the message is
 * shown to the user.
 */
class PaymentMethodSelection(private val accountNavigator: AccountNavigator) : (String) -> Unit {

    override fun invoke(message: String) = accountNavigator.showMessage(message)
}
