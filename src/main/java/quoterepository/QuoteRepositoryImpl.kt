package quoterepository

import quoteapi.QuoteRemoteDataSource

/**
 * The fare quotes given by the backend, read through the quote API.
 */
class QuoteRepositoryImpl(
    private val remoteDataSource: QuoteRemoteDataSource,
)
