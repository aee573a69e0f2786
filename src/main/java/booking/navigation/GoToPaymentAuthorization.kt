package booking.navigation

import im.ActiveBookingRouter
import zn.ActiveBookingHost

/**
 * Two-argument wrapper; both strings may be null and are forwarded in the same order.
 */
class GoToPaymentAuthorization(private val host: ActiveBookingHost) : (String?, String?) -> Unit {

    override fun invoke(first: String?, second: String?): Unit {
        (host as ActiveBookingRouter).goToPaymentAuthorization(first, second)
        return Unit
    }
}
