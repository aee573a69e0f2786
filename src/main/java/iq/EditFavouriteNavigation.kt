package iq

/**
 * Where the edit-favourite screen goes once an action is done.
 */
sealed interface EditFavouriteNavigation

/** The favourite was deleted. */
object FavouriteDeleted : EditFavouriteNavigation
