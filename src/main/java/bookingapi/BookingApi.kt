package bookingapi

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The backend's booking API.
 */
interface BookingApi {

    /** The passenger's bookings of [scope]: upcoming, active or past. */
    @GET("bookings")
    suspend fun getBookings(@Query("scope") scope: String): List<BookingJson>

    @GET("bookings/{id}")
    suspend fun getBooking(@Path("id") id: String): BookingJson

    /** Cancels the booking [id], for [CancelRequest.reason] when the passenger gave one. */
    @POST("bookings/{id}/cancel")
    suspend fun cancelBooking(@Path("id") id: String, @Body request: CancelRequest): BookingJson
}

data class CancelRequest(val reason: String? = null)
