package booking.navigation

import im.ActiveBookingRouter
import zn.ActiveBookingHost

/**
 * Same target method and signature as GoToAppSettings; only the class name differs.
 */
class GoToAppSettingsAlt(private val host: ActiveBookingHost) : () -> Unit {

    override fun invoke(): Unit {
        (host as ActiveBookingRouter).goToAppSettings()
        return Unit
    }
}
