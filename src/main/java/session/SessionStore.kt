package session

/**
 * Holds the signed-in session.
 */
interface SessionStore
