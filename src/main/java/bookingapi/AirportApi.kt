package bookingapi

import retrofit2.http.GET
import retrofit2.http.Query

/** The airports the backend serves near a position, where a prebooked pickup may wait for a flight. */
interface AirportApi {

    @GET("airports/nearby")
    suspend fun nearby(@Query("latitude") latitude: Double, @Query("longitude") longitude: Double): List<Airport>
}

data class Airport(val name: String? = null)
