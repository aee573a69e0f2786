package preferences

import android.app.Application

/**
 * The preferences the app keeps on the device.
 */
class PreferencesRepository(
    private val application: Application,
)
