package cc

import analytics.AnalyticsEvent

/** The passenger asked to try the pairing search again. */
object RetryEvent : AnalyticsEvent
