package accountapi

import network.NetworkClient

/**
 * Reads the user's account from the backend.
 */
class AccountService(
    private val networkClient: NetworkClient<AccountApi>,
)
