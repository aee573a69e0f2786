package booking.navigation

import jm.ParcelRouter
import rd.NavigationParams
import zn.ParcelHost

/**
 * Same shape as StartBookingFlow but targets ParcelRouter's start.
 */
class StartParcelFlow(private val host: ParcelHost) : suspend (NavigationParams?) -> Unit {

    override suspend fun invoke(params: NavigationParams?) {
        return (host as ParcelRouter).start(params)
    }
}
