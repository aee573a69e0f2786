package dispatch

/**
 * A collaborator that app.di.FeatureModuleProviders passes on.
 */
interface DispatcherProvider
