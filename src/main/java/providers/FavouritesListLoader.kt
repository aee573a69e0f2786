package providers

import favourites.FavouritesUseCase

/**
 * What app.di.FeatureModuleProviders hands the view model it builds; the screen that reads it is not in the tree yet.
 */
class FavouritesListLoader(
    private val favouritesUseCase: FavouritesUseCase,
)
