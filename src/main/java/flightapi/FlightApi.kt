package flightapi

import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The backend's flight lookup: a flight by its number, with where it comes from and when it lands.
 */
interface FlightApi {

    @GET("flights/{number}")
    suspend fun getFlight(@Path("number") flightNumber: String): Flight
}

/** A flight the backend knows; arrivalTime is ISO-8601. */
data class Flight(
    val flightNumber: String,
    val origin: String?,
    val arrivalTime: String,
)
