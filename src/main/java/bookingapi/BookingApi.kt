package bookingapi

import com.belronex.core.data.model.booking.network.CreateUpdateBookingRequestBody
import com.belronex.core.data.model.booking.network.BookingRequestPayment
import paymentmethod.PaymentMethodChange
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The backend's booking API.
 */
interface BookingApi {

    /** Books a ride; the backend refuses it with `{code, message}` (duplicate, card, declined). */
    @POST("bookings")
    suspend fun createBooking(@Body body: CreateUpdateBookingRequestBody): BookingDto

    /** Changes a prebooking not yet under way; the backend estimates its fare again. */
    @PUT("bookings/{id}")
    suspend fun updateBooking(@Path("id") id: String, @Body body: CreateUpdateBookingRequestBody): BookingDto

    /** Confirms a booking whose payment is authorised. */
    @POST("bookings/{id}/confirm")
    suspend fun confirmBooking(@Path("id") id: String): BookingDto

    /** Pays the booking [id], awaiting its payment, with another method ([body]: payment.method.id). */
    @PUT("bookings/{id}/payment-method")
    suspend fun changePaymentMethod(@Path("id") id: String, @Body body: Map<String, BookingRequestPayment?>): PaymentMethodChange

    /** Pays the booking [id] with its method that needs no authorisation; the booking is confirmed. */
    @POST("bookings/{id}/pre-authorization")
    suspend fun preAuthorize(@Path("id") id: String): BookingDto

    /** The booking the passenger follows; a 404 when there is none. */
    @GET("bookings/current")
    suspend fun getCurrentBooking(): BookingDto

    @GET("bookings/{id}")
    suspend fun getBooking(@Path("id") id: String): BookingDto

    /** The passenger's bookings of [scope]: upcoming, active or past. */
    @GET("bookings")
    suspend fun getBookings(@Query("scope") scope: String): List<BookingDto>

    /** Cancels the booking [id], for the reason [CancelRequest.reasonId] when the passenger gave one. */
    @POST("bookings/{id}/cancel")
    suspend fun cancelBooking(@Path("id") id: String, @Body request: CancelRequest): BookingDto
}

data class CancelRequest(val reasonId: String? = null, val comment: String? = null)
