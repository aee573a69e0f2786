package booking.navigation

import ho.BookingFlowController
import ho.BookingFlowHolder

/**
 * Zero-argument wrapper on BookingFlowController; GoToSetPickupAddressAlt makes the same call on
 * DeliveryRouter.
 */
class GoToSetPickupAddress(private val holder: BookingFlowHolder) : () -> Unit {

    override fun invoke(): Unit {
        (holder as BookingFlowController).goToSetPickupAddress()
        return Unit
    }
}
