/*
 * Re-exports address.suggestion.AddressSuggestion in favourites as the item type of
 * FavouriteSuggestions.
 */
package favourites

typealias AddressSuggestion = address.suggestion.AddressSuggestion
