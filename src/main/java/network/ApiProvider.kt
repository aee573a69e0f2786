package network

/**
 * ApiProvider<T> and NetworkClient<T> are one type, so either name can be used.
 */
typealias ApiProvider<T> = NetworkClient<T>
