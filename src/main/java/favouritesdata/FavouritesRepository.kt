package favouritesdata

import com.belronex.core.domain.model.favourites.DomainFavourite

interface FavouritesRepository {

    suspend fun getFavourites(): List<DomainFavourite>
}
