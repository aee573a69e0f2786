package app.analytics

import analytics.AnalyticsEvent

/** Sent from the add card form: retry. */
object AddCardRetryEvent : AnalyticsEvent
