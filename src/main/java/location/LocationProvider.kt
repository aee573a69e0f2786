package location

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import geo.Coordinates
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

/**
 * Gives the device's location from the framework's location manager: a fresh fix from the first
 * enabled provider the permission allows (GPS only when precise), else the last known one.
 */
class LocationProvider(
    private val application: Application,
) {

    private val locationManager get() = application.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /** The position, or null when no provider gives one. The caller has checked the permission. */
    @SuppressLint("MissingPermission")
    suspend fun currentLocation(isPrecise: Boolean): Coordinates? {
        val providers = locationManager.getProviders(true)
            .filter { isPrecise || it != LocationManager.GPS_PROVIDER }
        for (provider in providers) {
            val location = withTimeoutOrNull(FIX_TIMEOUT_MS) { fix(provider) }
                ?: locationManager.getLastKnownLocation(provider)
            if (location != null) return Coordinates(location.latitude, location.longitude)
        }
        return null
    }

    @SuppressLint("MissingPermission")
    private suspend fun fix(provider: String): Location? = suspendCancellableCoroutine { continuation ->
        val cancellation = android.os.CancellationSignal()
        continuation.invokeOnCancellation { cancellation.cancel() }
        LocationManagerCompat.getCurrentLocation(
            locationManager, provider, cancellation, { it.run() },
        ) { location -> if (continuation.isActive) continuation.resume(location) }
    }

    private companion object {
        const val FIX_TIMEOUT_MS = 3000L
    }
}
