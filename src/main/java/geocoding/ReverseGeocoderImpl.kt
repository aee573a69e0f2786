package geocoding

import com.belronex.core.domain.model.address.DomainAddress
import result.DataResult

class ReverseGeocoderImpl : ReverseGeocoder {

    override suspend fun getAddress(latitude: Double, longitude: Double): DataResult<DomainAddress> =
        TODO("needs the geocoding API of the backend")
}
