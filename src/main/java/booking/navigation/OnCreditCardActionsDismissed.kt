package booking.navigation

import im.DeliveryRouter
import zn.DeliveryHost

/**
 * Zero-argument wrapper over DeliveryRouter; the cast fails if the host is another type.
 */
class OnCreditCardActionsDismissed(private val host: DeliveryHost) : () -> Unit {

    override fun invoke(): Unit {
        (host as DeliveryRouter).onCreditCardActionsDismissed()
        return Unit
    }
}
