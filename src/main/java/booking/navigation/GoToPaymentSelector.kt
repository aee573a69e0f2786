package booking.navigation

import bv.Action0
import im.DeliveryRouter
import kotlin.jvm.internal.j_2
import ou.Unit
import zn.DeliveryHost

/**
 * DeliveryRouter variant; GoToPaymentSelectorAlt targets ActiveBookingRouter with the same
 * signature.
 */
class GoToPaymentSelector(host: DeliveryHost) :
    j_2(0, host, DeliveryRouter::class.java, "goToPaymentSelector", "goToPaymentSelector()V", 0), Action0<Unit> {

    override fun invoke(): Unit {
        (receiver as DeliveryRouter).goToPaymentSelector()
        return Unit
    }
}
