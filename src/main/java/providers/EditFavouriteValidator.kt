package providers

import favourites.FavouriteSource

/**
 * What app.di.FeatureModuleProviders hands the view model it builds; the screen that reads it is not in the tree yet.
 */
class EditFavouriteValidator(
    private val favouriteSource: FavouriteSource,
)
