package analytics

/**
 * Prepares analytics for this install before the first screen is chosen.
 */
fun interface AnalyticsInitializer {
    suspend fun initialize()
}
