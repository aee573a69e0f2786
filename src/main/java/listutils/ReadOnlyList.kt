package listutils

/**
 * Read-only lists made from arrays.
 */
object ReadOnlyList {

    /** A read-only list of the items, in the order given. */
    @JvmStatic
    fun <T> fromArray(items: Array<out T>): List<T> = items.toList()
}
