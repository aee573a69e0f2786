package addressdata

import addressdomain.AddressRepository
import com.belronex.core.domain.model.address.DomainAddress
import result.FetchResult

class AddressRepositoryImpl : AddressRepository {

    override suspend fun searchAddress(query: String, languageCode: String): FetchResult<DomainAddress> {
        TODO("address search API: waits for the backend's address endpoint")
    }
}
