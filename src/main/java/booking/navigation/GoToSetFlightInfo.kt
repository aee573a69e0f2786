package booking.navigation

import bv.Action0
import ho.BookingFlowController
import ho.BookingFlowHolder
import kotlin.jvm.internal.j_2
import ou.Unit

/**
 * Zero-argument wrapper for the controller's goToSetFlightInfo; always returns Unit.
 */
class GoToSetFlightInfo(holder: BookingFlowHolder) : j_2(
    0, holder, BookingFlowController::class.java, "goToSetFlightInfo", "goToSetFlightInfo()V", 0
), Action0<Unit> {

    override fun invoke(): Unit {
        (receiver as BookingFlowController).goToSetFlightInfo()
        return Unit
    }
}
