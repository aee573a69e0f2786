package favouritesapi

import com.belronex.core.domain.model.favourites.DomainFavourite
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The backend's favourite places of the signed-in passenger.
 */
interface FavouritesApi {

    @GET("favourites")
    suspend fun getFavourites(): List<DomainFavourite>

    /** Adds a favourite; the backend gives it its id. */
    @POST("favourites")
    suspend fun addFavourite(@Body favourite: DomainFavourite): DomainFavourite

    /** Saves the favourite's name and address. */
    @PUT("favourites/{id}")
    suspend fun updateFavourite(@Path("id") id: String, @Body favourite: DomainFavourite): DomainFavourite

    @DELETE("favourites/{id}")
    suspend fun deleteFavourite(@Path("id") id: String)
}
