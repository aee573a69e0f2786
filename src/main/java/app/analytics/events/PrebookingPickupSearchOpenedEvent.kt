package app.analytics.events

import analytics.AnalyticsEvent

/** The pickup address search of a prebooking was opened. */
object PrebookingPickupSearchOpenedEvent : AnalyticsEvent
