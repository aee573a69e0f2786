package booking.navigation

import bv.Function2
import im.ActiveBookingRouter
import kotlin.jvm.internal.j_2
import ou.Unit
import zn.ActiveBookingHost

/**
 * Two-argument wrapper; both strings may be null and are forwarded in the same order.
 */
class GoToPaymentAuthorization(host: ActiveBookingHost) : j_2(
    2, host, ActiveBookingRouter::class.java, "goToPaymentAuthorization",
    "goToPaymentAuthorization(Ljava/lang/String;Ljava/lang/String;)V", 0
), Function2<String?, String?, Unit> {

    override fun invoke(first: String?, second: String?): Unit {
        (receiver as ActiveBookingRouter).goToPaymentAuthorization(first, second)
        return Unit
    }
}
