package hosts

/**
 * A collaborator that app.di.FeatureModuleProviders passes on.
 */
interface TripHost
