package location

import android.app.Application

/**
 * Tells whether the device's location services are on.
 */
class LocationServicesChecker(
    private val application: Application,
)
