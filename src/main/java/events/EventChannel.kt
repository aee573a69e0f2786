package events

import analytics.AnalyticsEvent

/**
 * Where view models send the events they report.
 */
interface EventChannel {

    suspend fun send(event: AnalyticsEvent)
}
