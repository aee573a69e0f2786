package favouritesstore

/**
 * A collaborator that app.di.FeatureModuleProviders passes on.
 */
interface FavouritesStore
