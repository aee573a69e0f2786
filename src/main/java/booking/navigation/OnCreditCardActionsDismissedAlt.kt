package booking.navigation

import zn.CardHost

/**
 * CardHost version of OnCreditCardActionsDismissed; otherwise the same zero-argument call.
 */
class OnCreditCardActionsDismissedAlt(private val host: CardHost) : () -> Unit {

    override fun invoke(): Unit {
        host.onCreditCardActionsDismissed()
        return Unit
    }
}
