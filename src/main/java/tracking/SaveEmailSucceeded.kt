/*
 * Analytics event as a singleton object; it carries no data.
 */
package tracking

import analytics.AnalyticsEvent

object SaveEmailSucceeded : AnalyticsEvent
