package usersettings

import android.app.Application

/**
 * The user's settings on this device.
 */
class UserSettingsRepository(
    private val application: Application,
)
