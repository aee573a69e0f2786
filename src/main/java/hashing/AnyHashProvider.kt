package hashing

/**
 * A collaborator that app.di.DependencyModule passes on.
 */
interface AnyHashProvider
