package pairingapi

import bookingapi.BookingDto
import com.belronex.core.data.model.booking.network.CreateUpdateBookingRequestBody
import com.belronex.core.domain.model.pairing.DomainPairingInfo
import fareoffer.FareOfferType
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The backend's Pair & Pay API: the taxis to pair with, the pairing intent and its code, the fare
 * the taxi offers and the paired ride's booking.
 */
interface PairingApi {

    /** The taxis whose registration or fleet number matches [query] (a 404 when none does). */
    @GET("pairing/search")
    suspend fun search(@Query("query") query: String): List<DomainPairingInfo>

    @POST("pairing")
    suspend fun createPairing(@Body body: PairingRequest): PairingIntent

    @POST("pairing/{id}/validate")
    suspend fun validate(@Path("id") pairingIntentId: String, @Body body: PairingCodeBody)

    @POST("pairing/{id}/resend")
    suspend fun resend(@Path("id") pairingIntentId: String)

    @GET("pairing/{id}/fare")
    suspend fun fare(@Path("id") pairingIntentId: String): PairingFare

    @POST("pairing/{id}/booking")
    suspend fun book(@Path("id") pairingIntentId: String, @Body body: CreateUpdateBookingRequestBody): BookingDto
}

data class PairingRequest(val bookingReferenceId: String?, val fleetId: String?)

/** A pairing intent: its id, and what the passenger is told to do next. */
data class PairingIntent(val pairingIntentId: String? = null, val message: String? = null)

data class PairingCodeBody(val code: String)

data class PairingFare(val type: FareOfferType? = null, val amount: Double? = null)
