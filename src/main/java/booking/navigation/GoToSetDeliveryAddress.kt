package booking.navigation

import im.DeliveryRouter
import zn.DeliveryHost

/**
 * Zero-argument wrapper over DeliveryRouter; returns Unit after the call.
 */
class GoToSetDeliveryAddress(private val host: DeliveryHost) : () -> Unit {

    override fun invoke(): Unit {
        (host as DeliveryRouter).goToSetDeliveryAddress()
        return Unit
    }
}
