/*
 * Delegates to ActiveBookingHost's onOfferScreenDismissed and suspends until it finishes, so
 * callers must invoke it from a coroutine.
 */
package booking.navigation

import zn.ActiveBookingHost

/**
 * Suspending zero-argument wrapper for onOfferScreenDismissed.
 */
class OnOfferScreenDismissed(private val host: ActiveBookingHost) : suspend () -> Unit {

    override suspend fun invoke() {
        return host.onOfferScreenDismissed()
    }
}
