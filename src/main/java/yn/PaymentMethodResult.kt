package yn

import bo.AccountNavigator

/**
 * Wraps the account navigator for the payment-method view model; the route it calls is not known yet.
 */
class PaymentMethodResult(private val accountNavigator: AccountNavigator)
