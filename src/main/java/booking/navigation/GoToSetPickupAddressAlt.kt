package booking.navigation

import zn.DeliveryHost

/**
 * Same method name as GoToSetPickupAddress, but dispatched to DeliveryHost instead.
 */
class GoToSetPickupAddressAlt(private val host: DeliveryHost) : () -> Unit {

    override fun invoke(): Unit {
        host.goToSetPickupAddress()
        return Unit
    }
}
