package auth

import android.app.Application
import android.content.Context

/**
 * The signed-in session on this device: the token the login hands back.
 */
class SessionRepository(application: Application) {

    private val preferences = application.getSharedPreferences("session", Context.MODE_PRIVATE)

    fun isLoggedIn(): Boolean = preferences.getString(KEY_TOKEN, null) != null

    private companion object {
        const val KEY_TOKEN = "token"
    }
}
