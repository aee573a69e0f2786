package data

import accountapi.AccountService
import currentaccount.CurrentAccountRepository
import network.ApiResult
import progress.ProgressTracker

/**
 * Records the onboarding's steps on the backend's account: the accepted terms and the finished
 * onboarding; the current account takes each answer. A failed call is left for the next start,
 * which opens the onboarding again at the step the account lacks.
 */
class TermsRepositoryImpl(
    private val accountService: AccountService,
    private val currentAccountRepository: CurrentAccountRepository,
) : TermsRepository, ProgressTracker {

    override suspend fun acceptTerms() = keep(accountService.acceptTerms())

    override suspend fun markStepComplete() = keep(accountService.completeOnboarding())

    private fun keep(result: ApiResult<accountapi.Account>) {
        if (result is ApiResult.Success) result.value?.let { currentAccountRepository.account = it }
    }
}
