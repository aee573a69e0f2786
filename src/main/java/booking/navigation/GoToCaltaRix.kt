package booking.navigation

import im.ActiveBookingRouter
import zn.ActiveBookingHost

/**
 * Zero-argument wrapper that calls goToCaltaRix on the router, then returns Unit.
 */
class GoToCaltaRix(private val host: ActiveBookingHost) : () -> Unit {

    override fun invoke(): Unit {
        (host as ActiveBookingRouter).goToCaltaRix()
        return Unit
    }
}
