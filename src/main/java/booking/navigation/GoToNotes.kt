/*
 * Wraps host.goToNotes as a () -> Unit for callers without the host.
 */
package booking.navigation

import zn.ActiveBookingHost

class GoToNotes(private val host: ActiveBookingHost) : () -> Unit {

    override fun invoke(): Unit {
        host.goToNotes()
        return Unit
    }
}
