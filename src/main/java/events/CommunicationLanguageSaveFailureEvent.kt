/*
 * Singleton AnalyticsEvent without data; senders pass this very object each time.
 */
package events

import analytics.AnalyticsEvent

object CommunicationLanguageSaveFailureEvent : AnalyticsEvent
