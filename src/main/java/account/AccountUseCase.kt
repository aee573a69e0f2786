package account

import accountrepository.AccountRepositoryImpl

/**
 * The user's account, from the backend.
 */
class AccountUseCase(
    private val accountRepository: AccountRepositoryImpl,
)
