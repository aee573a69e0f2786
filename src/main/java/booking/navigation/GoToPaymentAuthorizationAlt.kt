package booking.navigation

import im.DeliveryRouter
import zn.DeliveryHost

/**
 * DeliveryRouter version of GoToPaymentAuthorization; both nullable strings are forwarded in
 * order.
 */
class GoToPaymentAuthorizationAlt(private val host: DeliveryHost) : (String?, String?) -> Unit {

    override fun invoke(first: String?, second: String?): Unit {
        (host as DeliveryRouter).goToPaymentAuthorization(first, second)
        return Unit
    }
}
