package accountapi

import network.ApiResult
import network.NetworkClient

/**
 * Reads the user's account from the backend.
 */
class AccountService(
    private val networkClient: NetworkClient<AccountApi>,
) {

    suspend fun fetchAccount(): ApiResult<Account> = networkClient.execute { networkClient.api.getAccount() }
}
