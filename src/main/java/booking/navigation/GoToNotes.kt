package booking.navigation

import bv.Action0
import im.ActiveBookingRouter
import kotlin.jvm.internal.j_2
import ou.Unit
import zn.ActiveBookingHost

/**
 * Zero-argument wrapper that calls goToNotes on the router, then returns Unit.
 */
class GoToNotes(host: ActiveBookingHost) :
    j_2(0, host, ActiveBookingRouter::class.java, "goToNotes", "goToNotes()V", 0), Action0<Unit> {

    override fun invoke(): Unit {
        (receiver as ActiveBookingRouter).goToNotes()
        return Unit
    }
}
