/*
 * Passes each address query to the repository, together with the device's current language code.
 */
package address

import addressdata.AddressRepositoryImpl
import addressdomain.AddressRepository
import com.belronex.core.domain.model.address.DomainAddress
import java.util.Locale
import result.FetchResult

class AddressSearchImpl(repository: AddressRepositoryImpl):
     AddressSearch {

    private val repository: AddressRepository = repository

    override suspend fun searchAddress(query: String): FetchResult<DomainAddress> {
        // Locale.getDefault() is read on every call, so a change of locale takes effect on the
        // next search.
        return repository.searchAddress(query, Locale.getDefault().language)
    }
}
