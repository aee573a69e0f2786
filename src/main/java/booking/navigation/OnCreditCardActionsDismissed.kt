package booking.navigation

import bv.Action0
import im.DeliveryRouter
import kotlin.jvm.internal.j_2
import ou.Unit
import zn.DeliveryHost

/**
 * Zero-argument wrapper over DeliveryRouter; the cast fails if receiver is another type.
 */
class OnCreditCardActionsDismissed(host: DeliveryHost) : j_2(
    0, host, DeliveryRouter::class.java, "onCreditCardActionsDismissed", "onCreditCardActionsDismissed()V", 0
), Action0<Unit> {

    override fun invoke(): Unit {
        (receiver as DeliveryRouter).onCreditCardActionsDismissed()
        return Unit
    }
}
