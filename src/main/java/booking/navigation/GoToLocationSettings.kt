/*
 * Holds an ActiveBookingHost and forwards each invocation to its suspending goToLocationSettings.
 */
package booking.navigation

import zn.ActiveBookingHost

/**
 * Suspending zero-argument wrapper for goToLocationSettings.
 */
class GoToLocationSettings(private val host: ActiveBookingHost) : suspend () -> Unit {

    override suspend fun invoke() {
        return host.goToLocationSettings()
    }
}
