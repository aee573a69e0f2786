/*
 * Each accessor reads one field of the configuration through configuration(), which returns the
 * kept copy or fetches it through the network client. Only a successful fetch is kept, so while
 * fetches fail, every read repeats the request and falls back to a default: an empty currency,
 * false switches, null links, and a failed drive-with-us result. The active trip takes its own
 * path through the optional booking client and is never kept.
 */
package configuration

import booking.Trip
import bookingapi.BookingApi
import geo.Coordinates
import network.ApiResult
import network.NetworkClient
import result.DataResult
import result.FetchResult
import retrofit2.HttpException

/**
 * The configuration comes from the backend's configuration API, fetched once and kept; a failed
 * fetch is tried again on the next read.
 */
class ConfigurationRepositoryImpl(
    private val networkClient: NetworkClient<ConfigurationApi>,
    private val bookingClient: NetworkClient<BookingApi>? = null,
) : ConfigurationRepository {

    /**
     * Volatile, so a value stored by one thread is seen by the others. Two reads made before the
     * first store may both fetch, and the later store wins.
     */
    @Volatile
    private var configuration: Configuration? = null

    /**
     * Any result other than Success gives null and leaves the kept copy empty, so the next read
     * fetches again.
     */
    private suspend fun configuration(): Configuration? = configuration
        ?: (networkClient.execute { networkClient.api.getConfiguration() } as? ApiResult.Success)?.value
            ?.also { configuration = it }

    /**
     * Without a configuration the currency code is empty rather than an error.
     */
    override suspend fun getCurrencyCode(): String = configuration()?.currency.orEmpty()

    /**
     * Each switch below reads false when the configuration cannot be fetched.
     */
    override suspend fun isAddCardDisabled(): Boolean = configuration()?.addCardDisabled ?: false

    override suspend fun isTipsEnabled(): Boolean = configuration()?.tipsEnabled ?: false

    override suspend fun isPromoCodesDisabled(): Boolean = configuration()?.promoCodesDisabled ?: false

    override suspend fun isPairAndPayEnabled(): Boolean = configuration()?.pairAndPayEnabled ?: false

    override suspend fun isViasFeatureEnabled(): Boolean = configuration()?.viasEnabled ?: false

    /**
     * A missing link and a failed fetch both give the same Failure, with no error attached.
     */
    override suspend fun fetchDriveWithUs(): FetchResult<String> =
        configuration()?.driveWithUsUrl?.let { FetchResult.Success(it) } ?: FetchResult.Failure()

    override suspend fun getLastKnownCoordinates(): Coordinates? = configuration()?.lastKnownPosition

    /** The trip of the passenger's booking in progress (none when there is no such booking). */
    override suspend fun getActiveTrip(): DataResult<Trip?> {
        // Without a booking client there is nothing to ask, so the result is a failure rather than
        // a missing trip.
        val client = bookingClient ?: return DataResult.Failure()
        // A 404 from the current-booking call means there is no booking, which is reported as a
        // success with a null trip. A success whose booking is null also gives a null trip; any
        // other failure stays a failure.
        return when (val result = client.execute { client.api.getCurrentBooking() }) {
            is ApiResult.Success -> DataResult.Success(result.value?.trip)
            is ApiResult.Failure -> if ((result.throwable as? HttpException)?.code() == 404) DataResult.Success(null) else DataResult.Failure()
        }
    }

    /**
     * Null both when the fetch fails and when the region has no Fleet Engine settings;
     * ConsumerSdkUseCase then cannot start a session.
     */
    override suspend fun getFleetEngineProjectId(): String? = configuration()?.googleFleetEngine?.projectId

    override suspend fun getTermsUrl(): String? = configuration()?.termsUrl

    override suspend fun getFeedbackUrl(): String? = configuration()?.feedbackUrl
}
