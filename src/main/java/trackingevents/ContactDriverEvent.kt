/*
 * A singleton analytics event object that carries no data at all.
 */
package trackingevents

import analytics.AnalyticsEvent

object ContactDriverEvent : AnalyticsEvent
