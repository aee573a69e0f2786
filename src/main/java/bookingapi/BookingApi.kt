package bookingapi

import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The backend's booking API.
 */
interface BookingApi {

    /** The booking the passenger follows; a 404 when there is none. */
    @GET("bookings/current")
    suspend fun getCurrentBooking(): BookingDto

    @GET("bookings/{id}")
    suspend fun getBooking(@Path("id") id: String): BookingDto
}
