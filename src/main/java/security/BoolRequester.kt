package security

/**
 * The favourites repository, as app.di.DependencyModule names it where it builds the pickup view model.
 */
typealias BoolRequester = favouritesdata.FavouritesRepository
