package user

import network.NetworkClient
import network.toFetchResult
import result.FetchResult

/** The passenger's data through the backend's user API. */
class UserRepositoryImpl(private val networkClient: NetworkClient<UserApi>) : UserRepository {

    override suspend fun getNotificationSettings(): FetchResult<List<NotificationSetting>> =
        networkClient.execute { networkClient.api.getNotificationSettings() }.toFetchResult()

    override suspend fun updateNotificationSetting(id: String, enabled: Boolean): FetchResult<NotificationSetting> =
        networkClient.execute { networkClient.api.updateNotificationSetting(id, NotificationSettingUpdate(enabled)) }
            .toFetchResult()
}
