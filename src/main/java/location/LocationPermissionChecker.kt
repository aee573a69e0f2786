package location

import android.app.Application

/**
 * Tells whether the app may read the device's location.
 */
class LocationPermissionChecker(
    private val application: Application,
)
