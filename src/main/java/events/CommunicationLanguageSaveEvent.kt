/*
 * A parameterless analytics event; being an object, only one instance exists.
 */
package events

import analytics.AnalyticsEvent

object CommunicationLanguageSaveEvent : AnalyticsEvent
