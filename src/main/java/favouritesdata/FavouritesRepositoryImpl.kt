package favouritesdata

import com.belronex.core.domain.model.favourites.DomainFavourite

/**
 * The user's favourite places, kept by the backend.
 */
class FavouritesRepositoryImpl : FavouritesRepository {

    override suspend fun getFavourites(): List<DomainFavourite> = TODO("needs the favourites API of the backend")
}
