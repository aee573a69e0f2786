package picker

/**
 * A collaborator that app.di.DependencyModule passes on.
 */
interface PickResultSource
