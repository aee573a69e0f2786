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

    fun token(): String? = preferences.getString(KEY_TOKEN, null)

    /** Ends the session: the token is forgotten. */
    fun clear() {
        preferences.edit().remove(KEY_TOKEN).apply()
    }

    private companion object {
        const val KEY_TOKEN = "token"
    }
}
