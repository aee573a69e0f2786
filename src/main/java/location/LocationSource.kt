package location

/**
 * A collaborator that app.di.DependencyModule passes on.
 */
interface LocationSource
