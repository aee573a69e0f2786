package booking.navigation

import bv.Action0
import im.DeliveryRouter
import kotlin.jvm.internal.j_2
import ou.Unit
import zn.DeliveryHost

/**
 * Same method name as GoToSetPickupAddress, but dispatched to DeliveryRouter instead.
 */
class GoToSetPickupAddressAlt(host: DeliveryHost) :
    j_2(0, host, DeliveryRouter::class.java, "goToSetPickupAddress", "goToSetPickupAddress()V", 0), Action0<Unit> {

    override fun invoke(): Unit {
        (receiver as DeliveryRouter).goToSetPickupAddress()
        return Unit
    }
}
