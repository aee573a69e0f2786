package quoteapi

import com.belronex.core.domain.model.address.DomainAddress
import fe.Fare
import retrofit2.http.Body
import retrofit2.http.POST
import vm.VehicleType

/**
 * The backend's quote API: the fleets that serve a route, with each vehicle class's fare.
 */
interface QuoteApi {

    @POST("quotes")
    suspend fun getQuotes(@Body request: QuoteRequest): Quotes
}

/** The route to quote: pickup, the stops between, destination; dateTime (ISO-8601) for a prebooking. */
data class QuoteRequest(
    val pickup: DomainAddress,
    val destination: DomainAddress,
    val stops: List<DomainAddress>,
    val dateTime: String?,
)

/** The quotes of a route: its fleets, the currency of their fares, and how long they hold (seconds). */
data class Quotes(
    val currency: String?,
    val expiresIn: Int,
    val fleets: List<QuoteFleet>?,
)

data class QuoteFleet(
    val name: String?,
    val offers: List<QuoteOffer>?,
)

data class QuoteOffer(
    val id: String,
    val key: String,
    val name: String?,
    val title: String,
    val seats: Int,
    val vehicleType: VehicleType?,
    val fare: Fare?,
)
