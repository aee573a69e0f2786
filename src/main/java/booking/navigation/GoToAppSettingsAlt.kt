package booking.navigation

import bv.Action0
import im.ActiveBookingRouter
import kotlin.jvm.internal.j_2
import ou.Unit
import zn.ActiveBookingHost

/**
 * Same target method and signature as GoToAppSettings; only the class name differs.
 */
class GoToAppSettingsAlt(host: ActiveBookingHost) :
    j_2(0, host, ActiveBookingRouter::class.java, "goToAppSettings", "goToAppSettings()V", 0), Action0<Unit> {

    override fun invoke(): Unit {
        (receiver as ActiveBookingRouter).goToAppSettings()
        return Unit
    }
}
