package booking.navigation

import ho.BookingFlowHolder
import rd.NavigationParams

/**
 * Suspending one-argument wrapper for the controller's start.
 */
class StartBookingFlow(private val holder: BookingFlowHolder) : suspend (NavigationParams?) -> Unit {

    /**
     * Null params are forwarded as-is, and the result of start is returned unchanged.
     */
    override suspend fun invoke(params: NavigationParams?) {
        return holder.start(params)
    }
}
