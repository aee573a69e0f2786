package preferences

import result.FetchResult

/**
 * Values the app keeps on the device; a flag can be kept per user (userId) or for the device
 * (userId null).
 */
interface Preferences {

    /** Id of the signed-in user, null when nobody is signed in. */
    val user: String?

    suspend fun getBoolean(key: String, userId: String?): FetchResult<Boolean>

    suspend fun putBoolean(key: String, userId: String?, value: Boolean)
}
