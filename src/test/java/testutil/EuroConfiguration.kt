package testutil

import configuration.ConfigurationRepository
import result.FetchResult

/** A configuration in euros with tips on and vias off, for the view models that read one. */
object EuroConfiguration : ConfigurationRepository {
    override suspend fun getCurrencyCode() = "EUR"
    override suspend fun isAddCardDisabled() = false
    override suspend fun isTipsEnabled() = true
    override suspend fun isViasFeatureEnabled() = false
    override suspend fun fetchDriveWithUs() = FetchResult.Failure()
    override suspend fun getLastKnownCoordinates() = null
}
