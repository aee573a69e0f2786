package accountapi

import network.NetworkClient

/**
 * Reads and writes the user's account through the backend's account API.
 */
class AccountRemoteDataSource(
    private val networkClient: NetworkClient<AccountApi>,
)
