package currentlocation

import locationresult.LocationResult

interface GetCurrentLocationUseCase {

    /** isAutomatic: asked by the screen itself rather than by the user. */
    suspend fun getLocation(isAutomatic: Boolean): LocationResult
}
