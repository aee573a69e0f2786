/*
 * Suspending wrapper whose invocation suspends for as long as host.goToDelivery does.
 */
package booking.navigation

import zn.ActiveBookingHost

class GoToDelivery(private val host: ActiveBookingHost) : suspend () -> Unit {

    override suspend fun invoke() {
        return host.goToDelivery()
    }
}
