package addressapi

import com.belronex.core.domain.model.address.DomainAddress
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The backend's address search: suggestions for what the passenger types (without coordinates),
 * the address a text resolves to, and the passenger's recent addresses.
 */
interface AddressApi {

    @GET("addresses/suggestions")
    suspend fun getSuggestions(@Query("query") query: String, @Query("lang") languageCode: String): List<DomainAddress>

    @GET("addresses/search")
    suspend fun searchAddress(@Query("query") query: String, @Query("lang") languageCode: String): DomainAddress

    @GET("addresses/recent")
    suspend fun getRecentAddresses(): List<DomainAddress>
}
