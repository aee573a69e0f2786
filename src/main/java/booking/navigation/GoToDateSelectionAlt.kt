package booking.navigation

import im.DeliveryRouter
import zn.DeliveryHost

/**
 * DeliveryRouter version of GoToDateSelection, with the same zero-argument call.
 */
class GoToDateSelectionAlt(private val host: DeliveryHost) : () -> Unit {

    override fun invoke(): Unit {
        (host as DeliveryRouter).goToDateSelection()
        return Unit
    }
}
