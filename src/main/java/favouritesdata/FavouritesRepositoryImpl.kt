package favouritesdata

import com.belronex.core.domain.model.favourites.DomainFavourite
import favouritesapi.FavouritesApi
import network.NetworkClient
import network.fetch
import result.FetchResult

/**
 * The user's favourite places, kept by the backend; none when it can't be reached.
 */
class FavouritesRepositoryImpl(private val networkClient: NetworkClient<FavouritesApi>) : FavouritesRepository {

    override suspend fun getFavourites(): List<DomainFavourite> =
        (networkClient.fetch { getFavourites() } as? FetchResult.Success)?.value.orEmpty()
}
