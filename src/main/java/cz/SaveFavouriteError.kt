package cz

/**
 * Why saving a favourite failed.
 */
enum class SaveFavouriteError {
    SAVE_FAILED
}
