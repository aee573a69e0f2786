/*
 * Looks up the address at a position; ReverseGeocoderImpl asks the backend's map API.
 */
package geocoding

import com.belronex.core.domain.model.address.DomainAddress
import result.DataResult

interface ReverseGeocoder {

    suspend fun getAddress(latitude: Double, longitude: Double): DataResult<DomainAddress>
}
