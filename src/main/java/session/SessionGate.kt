package session

/**
 * Decides when the booking screen triggers its once-a-session action, and records that it did.
 */
class SessionGate {

    suspend fun shouldTrigger(): Boolean = TODO("needs the session store of the backend")

    suspend fun trigger(): Unit = TODO("needs the session store of the backend")
}
