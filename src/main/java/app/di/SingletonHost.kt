package app.di

/**
 * A collaborator that app.di.FeatureModuleProviders passes on.
 */
interface SingletonHost
