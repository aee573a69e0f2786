package booking.navigation

import bv.Action0
import ho.BookingFlowController
import ho.BookingFlowHolder
import kotlin.jvm.internal.j_2
import ou.Unit

/**
 * Zero-argument wrapper; forwards to the controller's goToSetDestinationAddress and returns Unit.
 */
class GoToSetDestinationAddress(holder: BookingFlowHolder) : j_2(
    0, holder, BookingFlowController::class.java, "goToSetDestinationAddress", "goToSetDestinationAddress()V", 0
), Action0<Unit> {

    override fun invoke(): Unit {
        (receiver as BookingFlowController).goToSetDestinationAddress()
        return Unit
    }
}
