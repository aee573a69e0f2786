/*
 * Declares a singleton analytics event with no data in trackingevents.
 */
package trackingevents

import analytics.AnalyticsEvent

object ShareLocationOffEvent : AnalyticsEvent
