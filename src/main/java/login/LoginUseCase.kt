package login

import accountsync.AccountSyncUseCase
import auth.AuthRepository
import auth.SessionRepository

/**
 * Signs the user in: the session keeps the token the sign-in page handed back.
 */
class LoginUseCase(
    private val authRepository: AuthRepository,
    private val sessionRepository: SessionRepository,
    private val accountSyncUseCase: AccountSyncUseCase,
) {

    fun isLoggedIn(): Boolean = sessionRepository.isLoggedIn()

    /** Keeps the token, then brings the account it opens into the current account. */
    suspend fun login(token: String) {
        sessionRepository.saveToken(token)
        accountSyncUseCase.sync()
    }
}
