/*
 * Declares a singleton analytics event with no fields in tracking.
 */
package tracking

import analytics.AnalyticsEvent

object InvalidCodeAttempted : AnalyticsEvent
