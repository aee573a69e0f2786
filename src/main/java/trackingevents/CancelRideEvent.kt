/*
 * Declares a data-free singleton analytics event in trackingevents.
 */
package trackingevents

import analytics.AnalyticsEvent

object CancelRideEvent : AnalyticsEvent
