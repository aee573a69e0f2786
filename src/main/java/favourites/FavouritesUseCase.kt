package favourites

import favouritesdata.FavouritesRepository

/**
 * The user's favourite places.
 */
class FavouritesUseCase(
    private val favouritesRepository: FavouritesRepository,
)
