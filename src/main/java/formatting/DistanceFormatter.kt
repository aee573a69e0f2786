package formatting

/**
 * A collaborator that app.di.FeatureModuleProviders passes on.
 */
interface DistanceFormatter
