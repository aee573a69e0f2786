package booking.navigation

import bv.Action0
import im.ActiveBookingRouter
import kotlin.jvm.internal.j_2
import ou.Unit
import zn.ActiveBookingHost

/**
 * ActiveBookingRouter variant; GoToDateSelectionAlt calls the same method on DeliveryRouter.
 */
class GoToDateSelection(host: ActiveBookingHost) :
    j_2(0, host, ActiveBookingRouter::class.java, "goToDateSelection", "goToDateSelection()V", 0), Action0<Unit> {

    override fun invoke(): Unit {
        (receiver as ActiveBookingRouter).goToDateSelection()
        return Unit
    }
}
