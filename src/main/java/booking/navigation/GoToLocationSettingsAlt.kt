/*
 * Duplicate of GoToLocationSettings, with the same host type and the same suspending call.
 */
package booking.navigation

import zn.ActiveBookingHost

class GoToLocationSettingsAlt(private val host: ActiveBookingHost) : suspend () -> Unit {

    override suspend fun invoke() {
        return host.goToLocationSettings()
    }
}
