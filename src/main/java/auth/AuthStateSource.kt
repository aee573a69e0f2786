package auth

/**
 * A collaborator that app.di.DependencyModule passes on.
 */
interface AuthStateSource
