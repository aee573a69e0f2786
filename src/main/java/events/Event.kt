package events

/**
 * The single-use LiveData event wrapper that BaseViewModel posts.
 */
typealias Event<T> = event.Event<T>
