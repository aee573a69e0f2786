package currentlocation

import location.LocationServicesChecker
import location.LocationUseCase
import locationresult.LocationResult

/**
 * The device's position for the booking screen: none while the location services are off,
 * otherwise what the location use case reads (or why it can't).
 */
class GetCurrentLocationUseCaseImpl(
    private val locationUseCase: LocationUseCase,
    private val locationServicesChecker: LocationServicesChecker,
) : GetCurrentLocationUseCase {

    override suspend fun getLocation(isAutomatic: Boolean): LocationResult =
        if (!locationServicesChecker.isEnabled()) LocationResult.ServicesDisabled else locationUseCase.getLocation()
}
