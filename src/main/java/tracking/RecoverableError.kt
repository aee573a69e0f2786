/*
 * Declares a singleton analytics event carrying no data in tracking.
 */
package tracking

import analytics.AnalyticsEvent

object RecoverableError : AnalyticsEvent
