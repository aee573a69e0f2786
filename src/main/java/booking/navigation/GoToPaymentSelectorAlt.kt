package booking.navigation

import im.ActiveBookingRouter
import zn.ActiveBookingHost

/**
 * ActiveBookingRouter version of GoToPaymentSelector; signature and behaviour otherwise match.
 */
class GoToPaymentSelectorAlt(private val host: ActiveBookingHost) : () -> Unit {

    override fun invoke(): Unit {
        (host as ActiveBookingRouter).goToPaymentSelector()
        return Unit
    }
}
