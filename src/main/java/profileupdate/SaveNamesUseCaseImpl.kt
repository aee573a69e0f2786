/*
 * Trims both names and sends them to the account service. When the service answers with an
 * account, the current account takes it, and the outcome is reported as a payment result.
 */
package profileupdate

import account.NameDetails
import accountapi.AccountService
import currentaccount.CurrentAccountRepository
import network.ApiResult
import result.PaymentResult

/**
 * Saves the names, trimmed, to the backend's account; the current account takes the answer.
 */
class SaveNamesUseCaseImpl(
    private val accountService: AccountService,
    private val currentAccountRepository: CurrentAccountRepository,
) : SaveNamesUseCase {

    override suspend fun invoke(details: NameDetails, extra: Any?): PaymentResult =
        when (val result = accountService.saveName(details.firstName.trim(), details.lastName.trim())) {
            is ApiResult.Success -> {
                // A null account in the answer leaves the current account as it was, and the save
                // still counts as a success.
                result.value?.let { currentAccountRepository.account = it }
                PaymentResult.Success
            }
            is ApiResult.Failure -> PaymentResult.Failure()
        }
}
