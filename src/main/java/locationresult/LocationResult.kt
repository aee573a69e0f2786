package locationresult

import geo.Coordinates

/**
 * The device's position, or why there is none.
 */
sealed class LocationResult {

    data class Success(val isApproximate: Boolean, val coordinates: Coordinates) : LocationResult()

    object PermissionMissing : LocationResult()

    object ServicesDisabled : LocationResult()

    object Unavailable : LocationResult()
}
