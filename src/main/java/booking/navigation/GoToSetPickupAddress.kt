package booking.navigation

import bv.Action0
import ho.BookingFlowController
import ho.BookingFlowHolder
import kotlin.jvm.internal.j_2
import ou.Unit

/**
 * Zero-argument wrapper on BookingFlowController; GoToSetPickupAddressAlt makes the same call on
 * DeliveryRouter.
 */
class GoToSetPickupAddress(holder: BookingFlowHolder) : j_2(
    0, holder, BookingFlowController::class.java, "goToSetPickupAddress", "goToSetPickupAddress()V", 0
), Action0<Unit> {

    override fun invoke(): Unit {
        (receiver as BookingFlowController).goToSetPickupAddress()
        return Unit
    }
}
