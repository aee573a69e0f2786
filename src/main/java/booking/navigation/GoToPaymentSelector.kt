package booking.navigation

import zn.DeliveryHost

/**
 * DeliveryHost variant; GoToPaymentSelectorAlt targets ActiveBookingHost with the same
 * signature.
 */
class GoToPaymentSelector(private val host: DeliveryHost) : () -> Unit {

    override fun invoke(): Unit {
        host.goToPaymentSelector()
        return Unit
    }
}
