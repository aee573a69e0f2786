package documents

/**
 * A collaborator that app.di.DependencyModule passes on.
 */
interface DocumentSource
