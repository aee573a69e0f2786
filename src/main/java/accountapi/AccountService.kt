/*
 * Wraps each AccountApi call in networkClient.execute, so every method hands back an ApiResult
 * rather than the bare response. The request bodies are built here from plain arguments, so
 * callers never build them themselves.
 */
package accountapi

import network.ApiResult
import network.NetworkClient

/**
 * Reads the user's account from the backend, and writes what the onboarding records in it.
 */
class AccountService(
    private val networkClient: NetworkClient<AccountApi>,
) {

    suspend fun fetchAccount(): ApiResult<Account> = networkClient.execute { networkClient.api.getAccount() }

    /**
     * Packs both names into one NamesBody; the backend answers with an Account.
     */
    suspend fun saveName(firstName: String, lastName: String): ApiResult<Account> =
        networkClient.execute { networkClient.api.saveName(NamesBody(firstName, lastName)) }

    suspend fun acceptTerms(): ApiResult<Account> = networkClient.execute { networkClient.api.acceptTerms() }

    suspend fun completeOnboarding(): ApiResult<Account> =
        networkClient.execute { networkClient.api.completeOnboarding() }

    /**
     * The PushTokenBody keeps its default platform, android, so only the token varies.
     */
    suspend fun registerPushToken(token: String): ApiResult<Unit> =
        networkClient.execute { networkClient.api.registerPushToken(PushTokenBody(token)) }
}
