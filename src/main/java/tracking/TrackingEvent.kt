package tracking

import analytics.AnalyticsEvent

/** Events the side menu reports. */
enum class TrackingEvent : AnalyticsEvent {
    GoToMenu,
    CallMenuItem,
}
