package booking.navigation

import zn.ActiveBookingHost

/**
 * ActiveBookingHost version of GoToPaymentSelector; signature and behaviour otherwise match.
 */
class GoToPaymentSelectorAlt(private val host: ActiveBookingHost) : () -> Unit {

    override fun invoke(): Unit {
        host.goToPaymentSelector()
        return Unit
    }
}
