package gq

import model.ErrorContent

/**
 * Saving a favourite failed.
 */
object SaveFavouriteFailure : ErrorContent
