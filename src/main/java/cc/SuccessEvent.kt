package cc

import analytics.AnalyticsEvent

/** The pairing search answered with suggestions. */
object SuccessEvent : AnalyticsEvent
