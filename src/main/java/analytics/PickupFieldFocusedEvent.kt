package analytics

/** The pickup field of the main bottom sheet's address search got the focus. */
object PickupFieldFocusedEvent : AnalyticsEvent
