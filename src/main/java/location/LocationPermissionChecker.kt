package location

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Tells whether the app may read the device's location: precisely (fine) or only approximately
 * (coarse).
 */
class LocationPermissionChecker(
    private val application: Application,
) {

    fun isPreciseGranted(): Boolean = isGranted(Manifest.permission.ACCESS_FINE_LOCATION)

    fun isApproximateGranted(): Boolean = isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)

    private fun isGranted(permission: String) =
        ContextCompat.checkSelfPermission(application, permission) == PackageManager.PERMISSION_GRANTED
}
