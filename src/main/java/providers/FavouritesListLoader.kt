package providers

import favourites.FavouritesUseCase

/**
 * What app.di.FeatureModuleProviders hands the view model it builds.
 */
class FavouritesListLoader(
    private val favouritesUseCase: FavouritesUseCase,
)
