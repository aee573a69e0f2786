package providers

import favourites.FavouriteSource

/**
 * What app.di.FeatureModuleProviders hands the view model it builds.
 */
class EditFavouriteSaver(
    private val favouriteSource: FavouriteSource,
)
