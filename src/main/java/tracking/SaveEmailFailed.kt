/*
 * Declares a singleton analytics event object without any fields.
 */
package tracking

import analytics.AnalyticsEvent

object SaveEmailFailed : AnalyticsEvent
