package storing

interface ValueStore<T> {

    fun store(value: T)
}
