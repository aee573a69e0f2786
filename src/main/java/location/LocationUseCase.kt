package location

import locationresult.LocationResult

/**
 * Reads the device's location when the app may: precise with the fine permission, approximate
 * with the coarse one only.
 */
class LocationUseCase(
    private val locationProvider: LocationProvider,
    private val locationPermissionChecker: LocationPermissionChecker,
) {

    suspend fun getLocation(): LocationResult {
        val isPrecise = locationPermissionChecker.isPreciseGranted()
        if (!isPrecise && !locationPermissionChecker.isApproximateGranted()) return LocationResult.PermissionMissing
        val coordinates = locationProvider.currentLocation(isPrecise) ?: return LocationResult.Unavailable
        return LocationResult.Success(isApproximate = !isPrecise, coordinates = coordinates)
    }
}
