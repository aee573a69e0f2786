package data

import result.FetchResult

/**
 * Asks the backend for the Fleet Engine consumer token of a trip.
 */
interface ConsumerSdkDataSource {
    suspend fun getToken(tripId: String): FetchResult<ConsumerSdkTokenResponse>
}

/**
 * The backend's answer to a token request.
 */
data class ConsumerSdkTokenResponse(
    val fleetEngine: FleetEngineToken?,
)

/**
 * A Fleet Engine token and its expiry in epoch milliseconds.
 */
data class FleetEngineToken(
    val token: String?,
    val tokenExpiryMs: Long?,
)
