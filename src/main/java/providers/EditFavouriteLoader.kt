package providers

import favourites.FavouriteSource

/**
 * What app.di.FeatureModuleProviders hands the view model it builds.
 */
class EditFavouriteLoader(
    private val favouriteSource: FavouriteSource,
)
