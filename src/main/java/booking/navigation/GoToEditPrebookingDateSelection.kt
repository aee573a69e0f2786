package booking.navigation

import im.ActiveBookingRouter
import zn.ActiveBookingHost

/**
 * Zero-argument wrapper that calls goToEditPrebookingDateSelection on the router and returns Unit.
 */
class GoToEditPrebookingDateSelection(private val host: ActiveBookingHost) : () -> Unit {

    override fun invoke(): Unit {
        (host as ActiveBookingRouter).goToEditPrebookingDateSelection()
        return Unit
    }
}
