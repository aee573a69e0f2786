/*
 * Analytics event declared as a singleton object holding no data.
 */
package tracking

import analytics.AnalyticsEvent

object PairedScreen : AnalyticsEvent
