package booking.navigation

import zn.DeliveryHost

/**
 * DeliveryHost version of GoToPaymentAuthorization; both nullable strings are forwarded in
 * order.
 */
class GoToPaymentAuthorizationAlt(private val host: DeliveryHost) : (String?, String?) -> Unit {

    override fun invoke(first: String?, second: String?): Unit {
        host.goToPaymentAuthorization(first, second)
        return Unit
    }
}
