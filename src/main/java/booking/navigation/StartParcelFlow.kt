package booking.navigation

import rd.NavigationParams
import zn.ParcelHost

/**
 * Same shape as StartBookingFlow but targets ParcelHost's start.
 */
class StartParcelFlow(private val host: ParcelHost) : suspend (NavigationParams?) -> Unit {

    override suspend fun invoke(params: NavigationParams?) {
        return host.start(params)
    }
}
