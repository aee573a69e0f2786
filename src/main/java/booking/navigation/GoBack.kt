package booking.navigation

import bv.Action0
import im.ActiveBookingRouter
import kotlin.jvm.internal.j_2
import ou.Unit
import zn.ActiveBookingHost

/**
 * Zero-argument wrapper for goBack; the leading 0 is invoke's parameter count.
 */
class GoBack(host: ActiveBookingHost) :
    j_2(0, host, ActiveBookingRouter::class.java, "goBack", "goBack()V", 0), Action0<Unit> {

    override fun invoke(): Unit {
        (receiver as ActiveBookingRouter).goBack()
        return Unit
    }
}
