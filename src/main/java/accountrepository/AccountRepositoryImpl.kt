package accountrepository

import accountapi.AccountRemoteDataSource

/**
 * The user's account, kept by the backend.
 */
class AccountRepositoryImpl(
    private val remoteDataSource: AccountRemoteDataSource,
)
