package booking.navigation

import bv.Action0
import im.CardRouter
import kotlin.jvm.internal.j_2
import ou.Unit
import zn.CardHost

/**
 * Zero-argument wrapper over CardRouter's goToDestination; returns Unit afterwards.
 */
class GoToDestination(host: CardHost) :
    j_2(0, host, CardRouter::class.java, "goToDestination", "goToDestination()V", 0), Action0<Unit> {

    override fun invoke(): Unit {
        (receiver as CardRouter).goToDestination()
        return Unit
    }
}
