/*
 * Declares a data-free singleton analytics event for the trackingevents package.
 */
package trackingevents

import analytics.AnalyticsEvent

object MessageDriverEvent : AnalyticsEvent
