/*
 * Forwards each invocation to DeliveryHost's onCreditCardActionsDismissed, and
 * OnCreditCardActionsDismissedAlt does the same on CardHost.
 */
package booking.navigation

import zn.DeliveryHost

/**
 * Zero-argument wrapper over DeliveryHost.
 */
class OnCreditCardActionsDismissed(private val host: DeliveryHost) : () -> Unit {

    override fun invoke(): Unit {
        host.onCreditCardActionsDismissed()
        return Unit
    }
}
