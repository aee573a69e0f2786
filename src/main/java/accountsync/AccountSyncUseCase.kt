package accountsync

import accountapi.AccountService
import currentaccount.CurrentAccountRepository
import network.ApiResult

/**
 * Brings the signed-in user's account from the backend into the current account.
 */
class AccountSyncUseCase(
    private val accountService: AccountService,
    private val currentAccountRepository: CurrentAccountRepository,
) {

    /** Fetches the account; true once the current account holds it. */
    suspend fun sync(): Boolean {
        val result = accountService.fetchAccount()
        if (result is ApiResult.Success && result.value != null) currentAccountRepository.account = result.value
        return result is ApiResult.Success
    }
}
