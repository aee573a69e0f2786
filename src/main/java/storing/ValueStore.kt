package storing

interface ValueStore<T> {

    fun store(value: T)

    /** Drops the stored value. */
    fun clear()
}
