package analytics

/**
 * Sends the app's analytics events, with the properties the data source holds.
 */
class AnalyticsTracker(
    private val analyticsDataSource: AnalyticsDataSource,
)
