/*
 * Lets package ei refer to favouritesdata's repository interface by its plain name.
 */
package ei

typealias FavouritesRepository = favouritesdata.FavouritesRepository
