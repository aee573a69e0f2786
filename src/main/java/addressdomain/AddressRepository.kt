package addressdomain

import com.belronex.core.domain.model.address.DomainAddress
import result.FetchResult

interface AddressRepository {

    /** Looks up the address that best matches a free-text query, in the given language. */
    suspend fun searchAddress(query: String, languageCode: String): FetchResult<DomainAddress>
}
