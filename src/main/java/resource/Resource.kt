package resource

/** The outcome of a check or a request: Success with its data, or Error. */
sealed class Resource<out T> {
    data class Success<out T>(val data: T) : Resource<T>()
    object Error : Resource<Nothing>()
}
