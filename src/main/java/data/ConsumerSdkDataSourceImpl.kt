package data

import result.FetchResult

/**
 * Asks the backend for Fleet Engine consumer tokens.
 */
class ConsumerSdkDataSourceImpl : ConsumerSdkDataSource {

    override suspend fun getToken(tripId: String): FetchResult<ConsumerSdkTokenResponse> =
        TODO("needs the consumer SDK token API of the backend")
}
