/*
 * Analytics event as a singleton Kotlin object without any data.
 */
package trackingevents

import analytics.AnalyticsEvent

object TripDetailsEvent : AnalyticsEvent
