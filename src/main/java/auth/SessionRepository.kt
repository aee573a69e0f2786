package auth

import android.app.Application
import android.content.Context

/**
 * The signed-in session on this device: the token the login hands back.
 */
class SessionRepository(application: Application) {

    private val preferences = application.getSharedPreferences("session", Context.MODE_PRIVATE)

    fun isLoggedIn(): Boolean = preferences.getString(KEY_TOKEN, null) != null

    fun saveToken(token: String) {
        preferences.edit().putString(KEY_TOKEN, token).apply()
    }

    private companion object {
        const val KEY_TOKEN = "token"
    }
}
