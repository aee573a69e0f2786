package booking.navigation

import ho.BookingFlowHolder

/**
 * Suspending zero-argument wrapper; the call goes straight to the controller.
 */
class OnPreBookingUpdateSucceeded(private val holder: BookingFlowHolder) : suspend () -> Unit {

    /**
     * The controller's result is returned as-is instead of Unit.
     */
    override suspend fun invoke() {
        return holder.onPreBookingUpdateSucceeded()
    }
}
