/*
 * Fieldless analytics event object, shared by every place that sends it.
 */
package events

import analytics.AnalyticsEvent

object CommunicationLanguageSaveSuccessEvent : AnalyticsEvent
