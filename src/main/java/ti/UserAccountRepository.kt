package ti

import result.FetchResult
import sd.UserData

/**
 * The user's account; forceRefresh bypasses any cached copy.
 */
interface UserAccountRepository {
    suspend fun fetch(forceRefresh: Boolean): FetchResult<UserData>
}
