/*
 * Second no-argument wrapper making the identical goToAppSettings call as GoToAppSettings.
 */
package booking.navigation

import zn.ActiveBookingHost

class GoToAppSettingsAlt(private val host: ActiveBookingHost) : () -> Unit {

    override fun invoke(): Unit {
        host.goToAppSettings()
        return Unit
    }
}
