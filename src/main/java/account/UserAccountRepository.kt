package account

import result.FetchResult

/**
 * The signed-in user's profile; forceReload bypasses what the repository already holds.
 */
interface UserAccountRepository {

    suspend fun fetchProfile(forceReload: Boolean): FetchResult<UserProfile>
}
