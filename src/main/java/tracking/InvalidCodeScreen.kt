/*
 * A singleton analytics event object with no data of its own.
 */
package tracking

import analytics.AnalyticsEvent

object InvalidCodeScreen : AnalyticsEvent
