package app.analytics.events

import analytics.AnalyticsEvent

/** The destination field of the main bottom sheet's address search got the focus. */
object DestinationFieldFocusedEvent : AnalyticsEvent
