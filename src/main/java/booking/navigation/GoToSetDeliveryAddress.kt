package booking.navigation

import bv.Action0
import im.DeliveryRouter
import kotlin.jvm.internal.j_2
import ou.Unit
import zn.DeliveryHost

/**
 * Zero-argument wrapper over DeliveryRouter; returns Unit after the call.
 */
class GoToSetDeliveryAddress(host: DeliveryHost) : j_2(
    0, host, DeliveryRouter::class.java, "goToSetDeliveryAddress", "goToSetDeliveryAddress()V", 0
), Action0<Unit> {

    override fun invoke(): Unit {
        (receiver as DeliveryRouter).goToSetDeliveryAddress()
        return Unit
    }
}
