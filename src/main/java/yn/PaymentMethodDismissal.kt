package yn

import bo.AccountNavigator

/**
 * Wraps the account navigator for the payment-method view model; the route it calls is not known yet.
 */
class PaymentMethodDismissal(private val accountNavigator: AccountNavigator)
