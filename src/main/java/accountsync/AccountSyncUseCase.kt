package accountsync

import accountapi.AccountService
import currentaccount.CurrentAccountRepository

/**
 * Brings the signed-in user's account from the backend into the current account.
 */
class AccountSyncUseCase(
    private val accountService: AccountService,
    private val currentAccountRepository: CurrentAccountRepository,
)
