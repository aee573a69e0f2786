package booking.navigation

import im.ActiveBookingRouter
import zn.ActiveBookingHost

class GoToPartnerDelivery(private val host: ActiveBookingHost) : (String) -> Unit {

    /**
     * The parameter is non-null, so a null passed from Java fails before the router call.
     */
    override fun invoke(value: String): Unit {
        (host as ActiveBookingRouter).goToPartnerDelivery(value)
        return Unit
    }
}
