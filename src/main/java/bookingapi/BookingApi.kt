package bookingapi

import com.belronex.core.data.model.booking.network.CreateUpdateBookingRequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The backend's booking API.
 */
interface BookingApi {

    /** Books a ride; the backend refuses it with `{code, message}` (duplicate, card, declined). */
    @POST("bookings")
    suspend fun createBooking(@Body body: CreateUpdateBookingRequestBody): BookingDto

    /** Confirms a booking whose payment is authorised. */
    @POST("bookings/{id}/confirm")
    suspend fun confirmBooking(@Path("id") id: String): BookingDto

    /** The booking the passenger follows; a 404 when there is none. */
    @GET("bookings/current")
    suspend fun getCurrentBooking(): BookingDto

    @GET("bookings/{id}")
    suspend fun getBooking(@Path("id") id: String): BookingDto
}
