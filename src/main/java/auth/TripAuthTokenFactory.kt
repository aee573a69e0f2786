package auth

import com.google.android.libraries.mapsplatform.transportation.consumer.auth.AuthTokenContext
import com.google.android.libraries.mapsplatform.transportation.consumer.auth.AuthTokenFactory
import kotlinx.coroutines.runBlocking

/**
 * Gives the consumer SDK a token for the trip it asks about; a token is fetched again once its
 * expiry has passed or when another trip is asked for.
 */
class TripAuthTokenFactory(
    private val fetchToken: suspend (tripId: String) -> AuthToken,
) : AuthTokenFactory {

    private var current: AuthToken = AuthToken(0)

    // The SDK asks from its own worker thread, so waiting for the fetch here is allowed.
    @Synchronized
    override fun getToken(context: AuthTokenContext): String {
        val tripId = context.tripId
        if (current.tripId != tripId || current.expiry <= System.currentTimeMillis()) {
            current = runBlocking { fetchToken(tripId) }
        }
        return current.token
    }

    /**
     * A token, the time in epoch milliseconds after which it is fetched again, and its trip.
     */
    class AuthToken(
        val expiry: Long,
        val token: String = "",
        val tripId: String? = null,
    )
}
