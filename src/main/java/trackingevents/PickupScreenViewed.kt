/*
 * Declares a singleton analytics event object carrying no data.
 */
package trackingevents

import analytics.AnalyticsEvent

object PickupScreenViewed : AnalyticsEvent
