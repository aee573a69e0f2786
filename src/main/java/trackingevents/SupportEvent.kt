/*
 * Declares an analytics event singleton that holds no fields.
 */
package trackingevents

import analytics.AnalyticsEvent

object SupportEvent : AnalyticsEvent
