package booking.navigation

import im.DeliveryRouter
import zn.DeliveryHost

/**
 * DeliveryRouter variant; GoToPaymentSelectorAlt targets ActiveBookingRouter with the same
 * signature.
 */
class GoToPaymentSelector(private val host: DeliveryHost) : () -> Unit {

    override fun invoke(): Unit {
        (host as DeliveryRouter).goToPaymentSelector()
        return Unit
    }
}
