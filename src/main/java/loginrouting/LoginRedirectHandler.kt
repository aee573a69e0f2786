package loginrouting

import zn.ParcelHost

/**
 * Sends a signed-in user on through the entry flow.
 */
class LoginRedirectHandler(private val entryNavigator: ParcelHost) {

    suspend fun redirect() {
        entryNavigator.start(null)
    }
}
