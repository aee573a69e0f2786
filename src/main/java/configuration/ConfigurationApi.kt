package configuration

import geo.Coordinates
import retrofit2.http.GET

/**
 * The backend's configuration API: the settings of the signed-in passenger's region.
 */
interface ConfigurationApi {

    @GET("configuration")
    suspend fun getConfiguration(): Configuration
}

/** The region's currency, feature switches and links, and where its map opens. */
data class Configuration(
    val currency: String = "",
    val addCardDisabled: Boolean = false,
    val tipsEnabled: Boolean = false,
    val viasEnabled: Boolean = false,
    val promoCodesDisabled: Boolean = false,
    val pairAndPayEnabled: Boolean = false,
    val driveWithUsUrl: String? = null,
    val termsUrl: String? = null,
    val privacyUrl: String? = null,
    val feedbackUrl: String? = null,
    val lastKnownPosition: Coordinates? = null,
    val googleFleetEngine: repository.consumersdk.DomainGoogleFleetEngineConfig? = null,
)
