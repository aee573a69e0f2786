package booking.navigation

import zn.DeliveryHost

/**
 * Zero-argument wrapper over DeliveryHost; returns Unit after the call.
 */
class GoToSetDeliveryAddress(private val host: DeliveryHost) : () -> Unit {

    override fun invoke(): Unit {
        host.goToSetDeliveryAddress()
        return Unit
    }
}
