/*
 * Suspending wrapper that delegates each call to host.onDeliveryConfirmed.
 */
package booking.navigation

import zn.DeliveryHost

class OnDeliveryConfirmed(private val host: DeliveryHost) : suspend () -> Unit {

    override suspend fun invoke() {
        return host.onDeliveryConfirmed()
    }
}
