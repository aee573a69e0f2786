/*
 * Forwards two nullable strings in the same order to host.goToPaymentAuthorization, and nulls pass
 * through.
 */
package booking.navigation

import zn.ActiveBookingHost

class GoToPaymentAuthorization(private val host: ActiveBookingHost) : (String?, String?) -> Unit {

    override fun invoke(first: String?, second: String?): Unit {
        host.goToPaymentAuthorization(first, second)
        return Unit
    }
}
