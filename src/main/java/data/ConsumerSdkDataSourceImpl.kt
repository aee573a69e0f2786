/*
 * Fetches a trip's Fleet Engine token through the ride API client and turns the client's result
 * into a FetchResult.
 */
package data

import bookingapi.RideApi
import network.ApiResult
import network.NetworkClient
import result.FetchResult

/**
 * Asks the backend for Fleet Engine consumer tokens.
 */
class ConsumerSdkDataSourceImpl(private val client: NetworkClient<RideApi>) : ConsumerSdkDataSource {

    /**
     * A success with a null body counts as a failure, as does any API failure; no error detail is
     * passed on.
     */
    override suspend fun getToken(tripId: String): FetchResult<ConsumerSdkTokenResponse> =
        when (val result = client.execute { client.api.getTripToken(tripId) }) {
            is ApiResult.Success -> result.value?.let { FetchResult.Success(it) } ?: FetchResult.Failure()
            is ApiResult.Failure -> FetchResult.Failure()
        }
}
