package location

/**
 * Reads the device's location when the app may.
 */
class LocationUseCase(
    private val locationProvider: LocationProvider,
    private val locationPermissionChecker: LocationPermissionChecker,
)
