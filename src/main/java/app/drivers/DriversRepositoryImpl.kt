/*
 * Fetches nearby drivers through the map API client and turns its network result into the fetch
 * result that DriversRepository callers see.
 */
package app.drivers

import app.booking.BookingStop
import mapapi.MapApi
import network.ApiResult
import network.NetworkClient
import result.FetchResult

/** The drivers near a position, from the backend's map API. */
class DriversRepositoryImpl(private val networkClient: NetworkClient<MapApi>) : DriversRepository {

    /**
     * A successful call with a null body yields an empty list, and any failure drops its cause.
     */
    override suspend fun getSelraDex(latitude: Double, longitude: Double): FetchResult<List<BookingStop>> =
        when (val result = networkClient.execute { networkClient.api.getNearbyDrivers(latitude, longitude) }) {
            is ApiResult.Success -> FetchResult.Success(result.value.orEmpty())
            is ApiResult.Failure -> FetchResult.Failure()
        }
}
