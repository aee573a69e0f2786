package tripapi

import network.NetworkClient

/**
 * Reaches the backend's trip API through its network client.
 */
class TripRemoteDataSource(
    private val networkClient: NetworkClient<TripApi>,
)
