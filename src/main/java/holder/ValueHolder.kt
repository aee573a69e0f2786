package holder

/** A value that a screen shares with the screens it opens (for example a loading flag). */
interface ValueHolder<T>
