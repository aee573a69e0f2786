package app.presentation.tips

/**
 * The session the tip menu reads.
 */
typealias SessionManager = session.SessionManager
