package user

import result.FetchResult

/**
 * The signed-in passenger's own data on the backend.
 */
interface UserRepository {

    suspend fun getNotificationSettings(): FetchResult<List<NotificationSetting>>

    suspend fun updateNotificationSetting(id: String, enabled: Boolean): FetchResult<NotificationSetting>
}
