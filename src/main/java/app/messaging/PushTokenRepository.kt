package app.messaging

import accountapi.AccountService
import android.app.Application
import android.content.Context
import auth.SessionRepository
import network.ApiResult

/**
 * The device's push token: kept on the device, and registered with the backend's account whenever
 * a session is there (at once, or after the next sign-in).
 */
class PushTokenRepository(
    application: Application,
    private val sessionRepository: SessionRepository,
    private val accountService: AccountService,
) {

    private val preferences = application.getSharedPreferences("push", Context.MODE_PRIVATE)

    /** Keeps [token], the device's new one, and registers it when signed in. */
    suspend fun update(token: String) {
        preferences.edit().putString(KEY_TOKEN, token).apply()
        register()
    }

    /** Registers the kept token with the signed-in account; true once the backend took it. */
    suspend fun register(): Boolean {
        val token = preferences.getString(KEY_TOKEN, null) ?: return false
        if (!sessionRepository.isLoggedIn()) return false
        return accountService.registerPushToken(token) is ApiResult.Success
    }

    private companion object {
        const val KEY_TOKEN = "token"
    }
}
