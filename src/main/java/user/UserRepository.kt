package user

import result.FetchResult

/**
 * The signed-in passenger's own data on the backend.
 */
interface UserRepository {

    suspend fun getProfile(): FetchResult<Profile>

    suspend fun getLanguages(): FetchResult<List<String>>

    /** Ends the session on the backend. */
    suspend fun signOut(): FetchResult<Unit>

    suspend fun deleteAccount(): FetchResult<Unit>

    suspend fun getNotificationSettings(): FetchResult<List<NotificationSetting>>

    suspend fun updateNotificationSetting(id: String, enabled: Boolean): FetchResult<NotificationSetting>
}
