/*
 * Sends one add request through the network client and turns its ApiResult into one of three
 * FavouriteResult outcomes.
 */
package eh

import com.belronex.core.domain.model.address.DomainAddress
import com.belronex.core.domain.model.favourites.DomainFavourite
import com.belronex.core.domain.model.favourites.DomainFavouriteType
import favouritesapi.FavouritesApi
import fg.FavouriteResult
import ha.PaymentRequiredRequest
import network.ApiResult
import network.NetworkClient
import retrofit2.HttpException

/** Adds favourites on the backend; a 402 answer asks for a payment before the favourite is saved. */
class FavouritesRepositoryImpl(private val networkClient: NetworkClient<FavouritesApi>) : FavouritesRepository {
    /**
     * Success becomes Saved. A failure is PaymentRequired only if its throwable is an
     * HttpException with code 402, and it then carries a new PaymentRequiredRequest. Any other
     * failure is Error, such as code 500 or a non-HTTP exception.
     */
    override suspend fun saveFavourite(address: DomainAddress, type: DomainFavouriteType, description: String): FavouriteResult =
        when (val result = networkClient.execute { networkClient.api.addFavourite(DomainFavourite("", description, type, address)) }) {
            is ApiResult.Success -> FavouriteResult.Saved
            is ApiResult.Failure ->
                if ((result.throwable as? HttpException)?.code() == 402) FavouriteResult.PaymentRequired(PaymentRequiredRequest())
                else FavouriteResult.Error
        }
}
