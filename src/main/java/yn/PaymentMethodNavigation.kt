package yn

import bo.AccountNavigator

/**
 * Wraps the account navigator for the payment-method view model (its onAddCardClicked); the route it calls is not known yet.
 */
class PaymentMethodNavigation(private val accountNavigator: AccountNavigator) : () -> Unit {

    override fun invoke(): Unit =
        TODO("needs the account navigator's route for adding a card")
}
