package on

/**
 * A collaborator that app.di.ServiceProviders passes on.
 */
interface StateStore
