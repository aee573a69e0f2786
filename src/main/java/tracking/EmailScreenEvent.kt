/*
 * Declares a singleton analytics event object that carries no data.
 */
package tracking

import analytics.AnalyticsEvent

object EmailScreenEvent : AnalyticsEvent
