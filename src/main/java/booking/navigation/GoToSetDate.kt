package booking.navigation

import bv.Action0
import ho.BookingFlowController
import ho.BookingFlowHolder
import kotlin.jvm.internal.j_2
import ou.Unit

/**
 * Zero-argument wrapper for the controller's goToSetDate; invoke always returns Unit.
 */
class GoToSetDate(
    holder: BookingFlowHolder
) : j_2(0, holder, BookingFlowController::class.java, "goToSetDate", "goToSetDate()V", 0), Action0<Unit> {

    override fun invoke(): Unit {
        (receiver as BookingFlowController).goToSetDate()
        return Unit
    }
}
