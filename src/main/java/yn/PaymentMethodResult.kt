package yn

import bo.AccountNavigator

/**
 * Wraps the account navigator for the payment-method view model (its onComplete); the route it calls is not known yet.
 */
class PaymentMethodResult(private val accountNavigator: AccountNavigator) : suspend () -> Unit {

    override suspend fun invoke(): Unit =
        TODO("needs the account navigator's route for the step after the payment-method step")
}
