package cc

import analytics.AnalyticsEvent

/** The pairing search failed. */
object FailureEvent : AnalyticsEvent
