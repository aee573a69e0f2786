package session

/**
 * A login in progress.
 */
interface LoginSession
