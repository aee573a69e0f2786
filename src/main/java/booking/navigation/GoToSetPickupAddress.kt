package booking.navigation

import ho.BookingFlowHolder

/**
 * Zero-argument wrapper on BookingFlowHolder; GoToSetPickupAddressAlt makes the same call on
 * DeliveryHost.
 */
class GoToSetPickupAddress(private val holder: BookingFlowHolder) : () -> Unit {

    override fun invoke(): Unit {
        holder.goToSetPickupAddress()
        return Unit
    }
}
