package yn

import bo.AccountNavigator

/**
 * Wraps the account navigator for the payment-method view model (its onAddCardClicked): the
 * add-card flow.
 */
class PaymentMethodNavigation(private val accountNavigator: AccountNavigator) : () -> Unit {

    override fun invoke() = accountNavigator.addCard()
}
