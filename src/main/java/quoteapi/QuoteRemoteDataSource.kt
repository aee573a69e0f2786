package quoteapi

import network.NetworkClient

/**
 * Reaches the backend's quote API through its network client.
 */
class QuoteRemoteDataSource(
    private val networkClient: NetworkClient<QuoteApi>,
)
