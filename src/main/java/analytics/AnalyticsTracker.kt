package analytics

import events.EventChannel

/**
 * Sends the app's analytics events, with the properties the data source holds.
 */
class AnalyticsTracker(
    private val analyticsDataSource: AnalyticsDataSource,
) : EventChannel {

    override suspend fun send(event: AnalyticsEvent) {
        TODO("needs the analytics sink the app reports its events to")
    }
}
