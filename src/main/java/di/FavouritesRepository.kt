/*
 * Makes favouritesdata.FavouritesRepository reachable by its di package name.
 */
package di

typealias FavouritesRepository = favouritesdata.FavouritesRepository
