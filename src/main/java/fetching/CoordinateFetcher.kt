package fetching

/**
 * Fetches a value for a position; null when there is none.
 */
interface CoordinateFetcher<T> {

    suspend fun fetch(latitude: Double, longitude: Double): T?
}
