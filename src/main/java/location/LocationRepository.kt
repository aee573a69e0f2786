package location

/**
 * A collaborator that app.di.FeatureModuleProviders passes on.
 */
interface LocationRepository
