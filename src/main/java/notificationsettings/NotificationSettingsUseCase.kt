package notificationsettings

import user.NotificationSetting
import user.UserRepository
import result.FetchResult

/**
 * The passenger's notification settings, read and changed on the backend.
 */
class NotificationSettingsUseCase(private val userRepository: UserRepository) {

    suspend fun fetch(): FetchResult<List<NotificationSetting>> = userRepository.getNotificationSettings()

    suspend fun setEnabled(id: String, enabled: Boolean): FetchResult<NotificationSetting> =
        userRepository.updateNotificationSetting(id, enabled)
}
