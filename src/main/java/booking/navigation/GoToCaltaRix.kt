package booking.navigation

import zn.ActiveBookingHost

/**
 * Zero-argument wrapper that calls goToCaltaRix on the router, then returns Unit.
 */
class GoToCaltaRix(private val host: ActiveBookingHost) : () -> Unit {

    override fun invoke(): Unit {
        host.goToCaltaRix()
        return Unit
    }
}
