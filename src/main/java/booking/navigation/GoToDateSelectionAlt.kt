package booking.navigation

import bv.Action0
import im.DeliveryRouter
import kotlin.jvm.internal.j_2
import ou.Unit
import zn.DeliveryHost

/**
 * DeliveryRouter version of GoToDateSelection, with the same zero-argument call.
 */
class GoToDateSelectionAlt(host: DeliveryHost) :
    j_2(0, host, DeliveryRouter::class.java, "goToDateSelection", "goToDateSelection()V", 0), Action0<Unit> {

    override fun invoke(): Unit {
        (receiver as DeliveryRouter).goToDateSelection()
        return Unit
    }
}
