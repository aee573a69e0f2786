package currentlocation

import locationresult.LocationResult

class GetCurrentLocationUseCaseImpl : GetCurrentLocationUseCase {

    override suspend fun getLocation(isAutomatic: Boolean): LocationResult =
        TODO("needs the device location provider")
}
