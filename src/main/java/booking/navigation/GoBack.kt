package booking.navigation

import im.ActiveBookingRouter
import zn.ActiveBookingHost

/**
 * Zero-argument wrapper for goBack.
 */
class GoBack(private val host: ActiveBookingHost) : () -> Unit {

    override fun invoke(): Unit {
        (host as ActiveBookingRouter).goBack()
        return Unit
    }
}
