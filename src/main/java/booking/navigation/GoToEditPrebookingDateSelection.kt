/*
 * Exposes the host's goToEditPrebookingDateSelection as a no-argument function that returns Unit.
 */
package booking.navigation

import zn.ActiveBookingHost

class GoToEditPrebookingDateSelection(private val host: ActiveBookingHost) : () -> Unit {

    override fun invoke(): Unit {
        host.goToEditPrebookingDateSelection()
        return Unit
    }
}
