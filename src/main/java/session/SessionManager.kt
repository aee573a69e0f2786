package session

/**
 * A collaborator that app.di.DependencyModule passes on.
 */
interface SessionManager
