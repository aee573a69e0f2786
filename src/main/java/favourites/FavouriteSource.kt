package favourites

/**
 * A collaborator that app.di.FeatureModuleProviders passes on.
 */
interface FavouriteSource
