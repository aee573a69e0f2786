package booking.navigation

import zn.CardHost

/**
 * Zero-argument wrapper over CardHost's goToDestination; returns Unit afterwards.
 */
class GoToDestination(private val host: CardHost) : () -> Unit {

    override fun invoke(): Unit {
        host.goToDestination()
        return Unit
    }
}
