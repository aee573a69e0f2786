package user

import mapping.toPaymentRequest
import network.ApiResult
import network.NetworkClient
import network.toFetchResult
import result.FetchResult

/** The passenger's data through the backend's user API. */
class UserRepositoryImpl(private val networkClient: NetworkClient<UserApi>) : UserRepository {

    override suspend fun getProfile(): FetchResult<Profile> =
        networkClient.execute { networkClient.api.getProfile() }.toFetchResult()

    override suspend fun getLanguages(): FetchResult<List<String>> =
        networkClient.execute { networkClient.api.getLanguages() }.toFetchResult()

    override suspend fun signOut(): FetchResult<Unit> = done(networkClient.execute { networkClient.api.signOut() })

    override suspend fun deleteAccount(): FetchResult<Unit> = done(networkClient.execute { networkClient.api.deleteAccount() })

    /** A call answered with no body: Success once it went through. */
    private fun done(result: ApiResult<Unit>): FetchResult<Unit> = when (result) {
        is ApiResult.Success -> FetchResult.Success(Unit)
        is ApiResult.Failure -> FetchResult.Failure(result.throwable.toPaymentRequest())
    }

    override suspend fun getNotificationSettings(): FetchResult<List<NotificationSetting>> =
        networkClient.execute { networkClient.api.getNotificationSettings() }.toFetchResult()

    override suspend fun updateNotificationSetting(id: String, enabled: Boolean): FetchResult<NotificationSetting> =
        networkClient.execute { networkClient.api.updateNotificationSetting(id, NotificationSettingUpdate(enabled)) }
            .toFetchResult()
}
