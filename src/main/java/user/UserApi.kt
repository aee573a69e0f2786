package user

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The backend's API of the signed-in passenger's own settings.
 */
interface UserApi {

    @GET("account")
    suspend fun getProfile(): Profile

    /** The languages the passenger can be written to in, as language tags. */
    @GET("account/languages")
    suspend fun getLanguages(): List<String>

    /** Ends this session on the backend. */
    @POST("account/sign-out")
    suspend fun signOut()

    @DELETE("account")
    suspend fun deleteAccount()

    @GET("account/notification-settings")
    suspend fun getNotificationSettings(): List<NotificationSetting>

    @PUT("account/notification-settings/{id}")
    suspend fun updateNotificationSetting(@Path("id") id: String, @Body update: NotificationSettingUpdate): NotificationSetting
}

/** The passenger's profile, as the account resource carries it; language is a language tag. */
data class Profile(
    val firstName: String = "",
    val lastName: String = "",
    val phoneNumber: String = "",
    val email: String = "",
    val emailVerified: Boolean = false,
    val language: String? = null,
)

/** One kind of notification the passenger gets (its name as the backend gives it), and whether it is on. */
data class NotificationSetting(val id: String = "", val name: String = "", val enabled: Boolean = false)

data class NotificationSettingUpdate(val enabled: Boolean)
