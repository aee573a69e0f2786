package eh

import com.belronex.core.domain.model.address.DomainAddress
import com.belronex.core.domain.model.favourites.DomainFavouriteType
import fg.FavouriteResult

class FavouritesRepositoryImpl : FavouritesRepository {
    override suspend fun saveFavourite(address: DomainAddress, type: DomainFavouriteType, description: String): FavouriteResult =
        TODO("waits for the favourites API")
}
