/*
 * Suspending wrapper that delegates each call to host.onBookingConfirmed.
 */
package booking.navigation

import zn.ActiveBookingHost

class OnBookingConfirmed(private val host: ActiveBookingHost) : suspend () -> Unit {

    override suspend fun invoke() {
        return host.onBookingConfirmed()
    }
}
