package booking.navigation

import zn.CardHost

/**
 * Forwards the continuation to CardHost's onDismissFinalization and returns its result
 * unchanged.
 */
class OnDismissFinalization(private val host: CardHost) : suspend () -> Unit {

    override suspend fun invoke() {
        return host.onDismissFinalization()
    }
}
