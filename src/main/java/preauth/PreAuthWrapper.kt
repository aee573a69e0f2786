package preauth

/**
 * A collaborator that app.di.DependencyModule passes on.
 */
interface PreAuthWrapper
