package app.tracking

import analytics.AnalyticsEvent

/** Screens tracked by the prebooking flow. */
enum class TrackingEvent : AnalyticsEvent {
    PREBOOK_TRIP_DATE_TIME,
}
