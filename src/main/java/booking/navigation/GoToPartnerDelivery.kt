/*
 * Forwards a String to host.goToPartnerDelivery through a one-argument function value.
 */
package booking.navigation

import zn.ActiveBookingHost

class GoToPartnerDelivery(private val host: ActiveBookingHost) : (String) -> Unit {

    override fun invoke(url: String): Unit {
        host.goToPartnerDelivery(url)
        return Unit
    }
}
