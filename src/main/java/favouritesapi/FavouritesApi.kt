package favouritesapi

import com.belronex.core.domain.model.favourites.DomainFavourite
import retrofit2.http.GET

/**
 * The backend's favourite places of the signed-in passenger.
 */
interface FavouritesApi {

    @GET("favourites")
    suspend fun getFavourites(): List<DomainFavourite>
}
