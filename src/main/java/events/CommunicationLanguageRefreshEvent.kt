/*
 * One fieldless AnalyticsEvent object, so any two references are always equal.
 */
package events

import analytics.AnalyticsEvent

object CommunicationLanguageRefreshEvent : AnalyticsEvent
