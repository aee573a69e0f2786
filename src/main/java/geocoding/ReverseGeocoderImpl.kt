package geocoding

import com.belronex.core.domain.model.address.DomainAddress
import mapapi.MapApi
import network.ApiResult
import network.NetworkClient
import result.DataResult

/** The address at a position, from the backend's map API; a failure when it knows none there. */
class ReverseGeocoderImpl(private val networkClient: NetworkClient<MapApi>) : ReverseGeocoder {

    override suspend fun getAddress(latitude: Double, longitude: Double): DataResult<DomainAddress> =
        when (val result = networkClient.execute { networkClient.api.getAddress(latitude, longitude) }) {
            is ApiResult.Success -> result.value?.let { DataResult.Success(it) } ?: DataResult.Failure()
            is ApiResult.Failure -> DataResult.Failure()
        }
}
