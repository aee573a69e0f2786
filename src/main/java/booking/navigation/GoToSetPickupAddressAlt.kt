package booking.navigation

import im.DeliveryRouter
import zn.DeliveryHost

/**
 * Same method name as GoToSetPickupAddress, but dispatched to DeliveryRouter instead.
 */
class GoToSetPickupAddressAlt(private val host: DeliveryHost) : () -> Unit {

    override fun invoke(): Unit {
        (host as DeliveryRouter).goToSetPickupAddress()
        return Unit
    }
}
