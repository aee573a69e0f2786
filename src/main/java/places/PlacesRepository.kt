package places

/**
 * A collaborator that app.di.FeatureModuleProviders passes on.
 */
interface PlacesRepository
