package booking.navigation

import zn.ActiveBookingHost

/**
 * Suspending zero-argument wrapper for goToPairing: the pickup's Pair & Pay banner starts the flow.
 */
class GoToPairing(private val host: ActiveBookingHost) : suspend () -> Unit {

    override suspend fun invoke() = host.goToPairing()
}
