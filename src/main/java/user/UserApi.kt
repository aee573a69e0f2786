package user

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The backend's API of the signed-in passenger's own settings.
 */
interface UserApi {

    @GET("account/notification-settings")
    suspend fun getNotificationSettings(): List<NotificationSetting>

    @PUT("account/notification-settings/{id}")
    suspend fun updateNotificationSetting(@Path("id") id: String, @Body update: NotificationSettingUpdate): NotificationSetting
}

/** One kind of notification the passenger gets (its name as the backend gives it), and whether it is on. */
data class NotificationSetting(val id: String = "", val name: String = "", val enabled: Boolean = false)

data class NotificationSettingUpdate(val enabled: Boolean)
