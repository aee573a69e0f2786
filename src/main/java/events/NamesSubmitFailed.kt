/*
 * Stateless analytics event; as an object it has exactly one instance.
 */
package events

import analytics.AnalyticsEvent

object NamesSubmitFailed : AnalyticsEvent
