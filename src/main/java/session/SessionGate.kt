package session

import android.content.Context
import auth.SessionRepository

/**
 * Decides when the booking screen triggers its once-a-session action, and records that it did:
 * once for each sign-in session (its token), kept on the device.
 */
class SessionGate(context: Context, private val sessionRepository: SessionRepository) {

    private val preferences = context.getSharedPreferences("session_gate", Context.MODE_PRIVATE)

    suspend fun shouldTrigger(): Boolean =
        sessionRepository.token()?.let { it != preferences.getString("triggered", null) } ?: false

    suspend fun trigger() {
        preferences.edit().putString("triggered", sessionRepository.token()).apply()
    }
}
