package notificationsettings

import user.UserRepository

/**
 * The user's notification settings. Its only caller, SettingsNavigator, just holds it so far.
 */
class NotificationSettingsUseCase(private val userRepository: UserRepository)
