package trips

/**
 * A collaborator that app.di.FeatureModuleProviders passes on.
 */
interface TripStore
