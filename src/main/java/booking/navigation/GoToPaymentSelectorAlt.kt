package booking.navigation

import bv.Action0
import im.ActiveBookingRouter
import kotlin.jvm.internal.j_2
import ou.Unit
import zn.ActiveBookingHost

/**
 * ActiveBookingRouter version of GoToPaymentSelector; signature and behaviour otherwise match.
 */
class GoToPaymentSelectorAlt(host: ActiveBookingHost) :
    j_2(0, host, ActiveBookingRouter::class.java, "goToPaymentSelector", "goToPaymentSelector()V", 0), Action0<Unit> {

    override fun invoke(): Unit {
        (receiver as ActiveBookingRouter).goToPaymentSelector()
        return Unit
    }
}
