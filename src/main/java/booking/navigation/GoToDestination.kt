package booking.navigation

import im.CardRouter
import zn.CardHost

/**
 * Zero-argument wrapper over CardRouter's goToDestination; returns Unit afterwards.
 */
class GoToDestination(private val host: CardHost) : () -> Unit {

    override fun invoke(): Unit {
        (host as CardRouter).goToDestination()
        return Unit
    }
}
