package booking.navigation

import bv.Function2
import im.DeliveryRouter
import kotlin.jvm.internal.j_2
import ou.Unit
import zn.DeliveryHost

/**
 * DeliveryRouter version of GoToPaymentAuthorization; both nullable strings are forwarded in
 * order.
 */
class GoToPaymentAuthorizationAlt(host: DeliveryHost) : j_2(
    2, host, DeliveryRouter::class.java, "goToPaymentAuthorization",
    "goToPaymentAuthorization(Ljava/lang/String;Ljava/lang/String;)V", 0
), Function2<String?, String?, Unit> {

    override fun invoke(first: String?, second: String?): Unit {
        (receiver as DeliveryRouter).goToPaymentAuthorization(first, second)
        return Unit
    }
}
