package configuration

import geo.Coordinates
import network.ApiResult
import network.NetworkClient
import result.FetchResult

/**
 * The configuration comes from the backend's configuration API, fetched once and kept; a failed
 * fetch is tried again on the next read.
 */
class ConfigurationRepositoryImpl(
    private val networkClient: NetworkClient<ConfigurationApi>,
) : ConfigurationRepository {

    @Volatile
    private var configuration: Configuration? = null

    private suspend fun configuration(): Configuration? = configuration
        ?: (networkClient.execute { networkClient.api.getConfiguration() } as? ApiResult.Success)?.value
            ?.also { configuration = it }

    override suspend fun getCurrencyCode(): String = configuration()?.currency.orEmpty()

    override suspend fun isAddCardDisabled(): Boolean = configuration()?.addCardDisabled ?: false

    override suspend fun isTipsEnabled(): Boolean = configuration()?.tipsEnabled ?: false

    override suspend fun isViasFeatureEnabled(): Boolean = configuration()?.viasEnabled ?: false

    override suspend fun fetchDriveWithUs(): FetchResult<String> =
        configuration()?.driveWithUsUrl?.let { FetchResult.Success(it) } ?: FetchResult.Failure()

    override suspend fun getLastKnownCoordinates(): Coordinates? = configuration()?.lastKnownPosition

    override suspend fun getTermsUrl(): String? = configuration()?.termsUrl

    override suspend fun getFeedbackUrl(): String? = configuration()?.feedbackUrl
}
