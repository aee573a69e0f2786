package app.analytics

import analytics.AnalyticsEvent

/** Sent from the add card form: succeeded. */
object AddCardSucceededEvent : AnalyticsEvent
