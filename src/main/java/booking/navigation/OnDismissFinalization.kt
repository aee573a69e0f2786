package booking.navigation

import im.CardRouter
import zn.CardHost

/**
 * Forwards the continuation to CardRouter's onDismissFinalization and returns its result
 * unchanged.
 */
class OnDismissFinalization(private val host: CardHost) : suspend () -> Unit {

    override suspend fun invoke() {
        return (host as CardRouter).onDismissFinalization()
    }
}
