package booking.navigation

import im.ActiveBookingRouter
import zn.ActiveBookingHost

/**
 * Zero-argument wrapper; returns Unit after goToAppSettings returns, and exceptions propagate.
 */
class GoToAppSettings(private val host: ActiveBookingHost) : () -> Unit {

    override fun invoke(): Unit {
        (host as ActiveBookingRouter).goToAppSettings()
        return Unit
    }
}
