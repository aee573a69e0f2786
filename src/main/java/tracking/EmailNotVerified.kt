/*
 * Declares a data-free singleton analytics event in the tracking package.
 */
package tracking

import analytics.AnalyticsEvent

object EmailNotVerified : AnalyticsEvent
