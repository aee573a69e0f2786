/*
 * Turns the host's goToCustomFields call into a () -> Unit value.
 */
package booking.navigation

import zn.ActiveBookingHost

class GoToCustomFields(private val host: ActiveBookingHost) : () -> Unit {

    override fun invoke(): Unit {
        host.goToCustomFields()
        return Unit
    }
}
