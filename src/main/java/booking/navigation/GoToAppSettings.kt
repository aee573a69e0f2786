/*
 * Wraps the host's goToAppSettings call as a no-argument function value.
 */
package booking.navigation

import zn.ActiveBookingHost

class GoToAppSettings(private val host: ActiveBookingHost) : () -> Unit {

    override fun invoke(): Unit {
        host.goToAppSettings()
        return Unit
    }
}
