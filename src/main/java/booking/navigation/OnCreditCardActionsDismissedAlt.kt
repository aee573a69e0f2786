package booking.navigation

import im.CardRouter
import zn.CardHost

/**
 * CardRouter version of OnCreditCardActionsDismissed; otherwise the same zero-argument call.
 */
class OnCreditCardActionsDismissedAlt(private val host: CardHost) : () -> Unit {

    override fun invoke(): Unit {
        (host as CardRouter).onCreditCardActionsDismissed()
        return Unit
    }
}
