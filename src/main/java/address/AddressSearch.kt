/*
 * Declares a suspend address search that returns a FetchResult of DomainAddress.
 */
package address

import com.belronex.core.domain.model.address.DomainAddress
import result.FetchResult

interface AddressSearch {

    suspend fun searchAddress(query: String): FetchResult<DomainAddress>
}
