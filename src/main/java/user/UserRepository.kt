package user

import result.FetchResult

/**
 * The signed-in passenger's own data on the backend.
 */
interface UserRepository {

    suspend fun getProfile(): FetchResult<Profile>

    suspend fun getLanguages(): FetchResult<List<String>>

    /** Saves the language (a language tag) the passenger is written to in. */
    suspend fun setLanguage(tag: String): FetchResult<Profile>

    suspend fun updateEmail(email: String): FetchResult<Profile>

    /** Sends the verification e-mail again. */
    suspend fun resendVerification(): FetchResult<Unit>

    /** Ends the session on the backend. */
    suspend fun signOut(): FetchResult<Unit>

    suspend fun deleteAccount(): FetchResult<Unit>

    suspend fun getNotificationSettings(): FetchResult<List<NotificationSetting>>

    suspend fun updateNotificationSetting(id: String, enabled: Boolean): FetchResult<NotificationSetting>
}
