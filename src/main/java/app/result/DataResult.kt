package app.result

/** The outcome of a data request: its value, or a failure. */
sealed class DataResult<out T> {

    data class Success<out T>(val value: T) : DataResult<T>()

    object Failure : DataResult<Nothing>()
}
