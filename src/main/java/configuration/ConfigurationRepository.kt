package configuration

import booking.Trip
import geo.Coordinates
import result.DataResult
import result.FetchResult

/**
 * The app's configuration for the current user and region: currency, feature toggles and the
 * last position the app knew.
 */
interface ConfigurationRepository {

    suspend fun getCurrencyCode(): String

    suspend fun isAddCardDisabled(): Boolean

    suspend fun isTipsEnabled(): Boolean

    /** Whether a booking may have stops (vias) between pickup and destination. */
    suspend fun isViasFeatureEnabled(): Boolean

    /** The "drive with us" link, when the region offers one. */
    suspend fun fetchDriveWithUs(): FetchResult<String>

    /** Whether the promo codes are switched off (the menu shows their entry as such). */
    suspend fun isPromoCodesDisabled(): Boolean = false

    /** Whether the region offers Pair & Pay (the pickup shows its banner). */
    suspend fun isPairAndPayEnabled(): Boolean = false

    suspend fun getLastKnownCoordinates(): Coordinates?

    /** The terms' page the region names, if it names one. */
    suspend fun getTermsUrl(): String? = null

    /** The page that asks for feedback on the app, while the region asks for it. */
    suspend fun getFeedbackUrl(): String? = null

    /** The trip of the booking in progress, if there is one. */
    suspend fun getActiveTrip(): DataResult<Trip?> = TODO("needs the trip API of the backend")

    /** The Fleet Engine project whose trips the journey sharing follows. */
    suspend fun getFleetEngineProjectId(): String? = TODO("needs the backend's configuration")
}
