package analytics

import events.EventChannel

/**
 * Sends the app's analytics events, with the properties the data source holds.
 */
class AnalyticsTracker(
    private val analyticsDataSource: AnalyticsDataSource,
) : EventChannel {

    override suspend fun send(event: AnalyticsEvent): Unit = TODO("needs the analytics service the events go to")
}
