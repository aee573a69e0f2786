package security

/**
 * A collaborator that app.di.DependencyModule passes on.
 */
interface BoolRequester
