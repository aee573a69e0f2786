package analytics

/** The stop (via) address search of a prebooking was opened. */
object PrebookingViaAddressEvent : AnalyticsEvent
