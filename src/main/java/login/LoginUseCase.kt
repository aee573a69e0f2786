package login

import accountsync.AccountSyncUseCase
import app.messaging.PushTokenRepository
import auth.AuthRepository
import auth.SessionRepository

/**
 * Signs the user in: the session keeps the token the sign-in page handed back.
 */
class LoginUseCase(
    private val authRepository: AuthRepository,
    private val sessionRepository: SessionRepository,
    private val accountSyncUseCase: AccountSyncUseCase,
    private val pushTokenRepository: PushTokenRepository,
) {

    fun isLoggedIn(): Boolean = sessionRepository.isLoggedIn()

    /**
     * Keeps the token, then brings the account it opens into the current account, and registers
     * the device's push token with it.
     */
    suspend fun login(token: String) {
        sessionRepository.saveToken(token)
        accountSyncUseCase.sync()
        pushTokenRepository.register()
    }
}
