/*
 * Declares a data-free analytics event as a single object instance.
 */
package tracking

import analytics.AnalyticsEvent

object SaveEmailTapped : AnalyticsEvent
