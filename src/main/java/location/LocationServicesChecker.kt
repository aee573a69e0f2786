/*
 * Reports the device-wide location setting, which is separate from whether this app holds a
 * location permission.
 */
package location

import android.app.Application
import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat

/**
 * Tells whether the device's location services are on.
 */
class LocationServicesChecker(
    private val application: Application,
) {

    /**
     * The setting is read again on each call, so a change in system settings shows on the next
     * check.
     */
    fun isEnabled(): Boolean =
        LocationManagerCompat.isLocationEnabled(application.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
}
