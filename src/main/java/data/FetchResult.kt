package data

/**
 * Outcome of a fetch or a picker: the value, or an error when there is none.
 */
sealed class FetchResult<out T> {

    data class Success<out T>(val data: T) : FetchResult<T>()

    object Error : FetchResult<Nothing>()
}
