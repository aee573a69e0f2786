package booking.navigation

import zn.DeliveryHost

/**
 * DeliveryHost version of GoToDateSelection, with the same zero-argument call.
 */
class GoToDateSelectionAlt(private val host: DeliveryHost) : () -> Unit {

    override fun invoke(): Unit {
        host.goToDateSelection()
        return Unit
    }
}
