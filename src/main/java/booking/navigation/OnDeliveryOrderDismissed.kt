/*
 * Suspending wrapper that delegates each call to host.onDeliveryOrderDismissed.
 */
package booking.navigation

import zn.DeliveryHost

class OnDeliveryOrderDismissed(private val host: DeliveryHost) : suspend () -> Unit {

    override suspend fun invoke() {
        return host.onDeliveryOrderDismissed()
    }
}
