package bookingapi

import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The backend's calls on a ride being followed: cancelling (with a reason), rescheduling one that
 * found no driver, tips, rating, and the trip that journey sharing follows.
 */
interface RideApi {

    @GET("bookings/{id}/cancellation-reasons")
    suspend fun getCancellationReasons(@Path("id") id: String): List<CancellationReasonDto>

    /** [body] holds the optional reasonId and comment. */
    @POST("bookings/{id}/cancel")
    suspend fun cancel(@Path("id") id: String, @Body body: JsonObject): BookingDto

    /** [body] holds the new dateTime (ISO-8601). */
    @POST("bookings/{id}/reschedule")
    suspend fun reschedule(@Path("id") id: String, @Body body: JsonObject): BookingDto

    @GET("tips/options")
    suspend fun getTipOptions(): TipOptionsDto

    /** The tip given during the ride: [body] holds amount and type. */
    @PUT("bookings/{id}/tip")
    suspend fun setTip(@Path("id") id: String, @Body body: JsonObject): BookingDto

    /** The tip paid after the ride: [body] holds amount, pricingType and paymentMethod {id, type}. */
    @POST("bookings/{id}/tip")
    suspend fun payTip(@Path("id") id: String, @Body body: JsonObject): PaidTipDto

    /** A Google Pay answer ([body]: token, cardNetwork, cardDetails) made a payment method of the passenger. */
    @POST("payment-methods/google-pay")
    suspend fun addGooglePay(@Body body: JsonObject): PaymentMethodResource

    @GET("rating-feedbacks")
    suspend fun getRatingFeedbacks(@Query("fleetId") fleetId: String, @Query("lang") language: String): List<bookingmodel.RatingFeedback>

    /** [body] holds stars, feedbackIds and comment. */
    @POST("bookings/{id}/rating")
    suspend fun rate(@Path("id") id: String, @Body body: JsonObject): BookingDto

    @GET("trips/active")
    suspend fun getActiveTrip(): TripDto

    @GET("trips/{id}")
    suspend fun getTrip(@Path("id") id: String): TripDto

    @GET("trips/{id}/token")
    suspend fun getTripToken(@Path("id") id: String): data.ConsumerSdkTokenResponse

    /** A choice the backend offers: a cancellation reason (custom when the passenger writes it) or a rating feedback. */
    data class CancellationReasonDto(val id: String = "", val label: String = "", val custom: Boolean = false)

    data class PaidTipDto(val amount: Double? = null)

    data class TipOptionsDto(val currency: String? = null, val values: List<Double> = emptyList())

    data class TripDto(
        val id: String? = null,
        val status: String? = null,
        val vehicleLocation: geo.Coordinates? = null,
        val etaSeconds: Long? = null,
        val remainingMeters: Double? = null,
    )
}
