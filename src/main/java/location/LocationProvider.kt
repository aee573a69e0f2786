package location

import android.app.Application

/**
 * Gives the device's location.
 */
class LocationProvider(
    private val application: Application,
)
