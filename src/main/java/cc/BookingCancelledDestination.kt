package cc

import analytics.AnalyticsEvent

/** The prebooking was cancelled from its payment authorization screen. */
object BookingCancelledDestination : AnalyticsEvent
