package configuration

import geo.Coordinates
import result.FetchResult

/**
 * The configuration comes from the backend's configuration API, which this build doesn't have yet.
 */
class ConfigurationRepositoryImpl : ConfigurationRepository {

    override suspend fun getCurrencyCode(): String = TODO("needs the configuration API of the backend")

    override suspend fun isAddCardDisabled(): Boolean = TODO("needs the configuration API of the backend")

    override suspend fun isTipsEnabled(): Boolean = TODO("needs the configuration API of the backend")

    override suspend fun isViasFeatureEnabled(): Boolean = TODO("needs the configuration API of the backend")

    override suspend fun fetchDriveWithUs(): FetchResult<String> = TODO("needs the configuration API of the backend")

    override suspend fun getLastKnownCoordinates(): Coordinates? = TODO("needs the configuration API of the backend")
}
