package booking.navigation

import bv.Action0
import im.CardRouter
import kotlin.jvm.internal.j_2
import ou.Unit
import zn.CardHost

/**
 * CardRouter version of OnCreditCardActionsDismissed; otherwise the same zero-argument call.
 */
class OnCreditCardActionsDismissedAlt(host: CardHost) : j_2(
    0, host, CardRouter::class.java, "onCreditCardActionsDismissed", "onCreditCardActionsDismissed()V", 0
), Action0<Unit> {

    override fun invoke(): Unit {
        (receiver as CardRouter).onCreditCardActionsDismissed()
        return Unit
    }
}
