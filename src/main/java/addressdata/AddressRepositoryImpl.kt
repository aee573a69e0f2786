package addressdata

import addressapi.AddressApi
import addressdomain.AddressRepository
import com.belronex.core.domain.model.address.DomainAddress
import network.NetworkClient
import network.fetch
import result.FetchResult

/**
 * Addresses from the backend's address search: suggestions for a query, the address a text
 * resolves to (with coordinates), and the passenger's recent addresses.
 */
class AddressRepositoryImpl(private val networkClient: NetworkClient<AddressApi>) : AddressRepository {

    override suspend fun searchAddress(query: String, languageCode: String): FetchResult<DomainAddress> =
        networkClient.fetch { searchAddress(query, languageCode) }

    suspend fun getSuggestions(query: String, languageCode: String): FetchResult<List<DomainAddress>> =
        networkClient.fetch { getSuggestions(query, languageCode) }

    suspend fun getRecentAddresses(): FetchResult<List<DomainAddress>> = networkClient.fetch { getRecentAddresses() }
}
