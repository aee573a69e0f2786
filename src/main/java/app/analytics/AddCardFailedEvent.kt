package app.analytics

import analytics.AnalyticsEvent

/** Sent from the add card form: failed. */
object AddCardFailedEvent : AnalyticsEvent
