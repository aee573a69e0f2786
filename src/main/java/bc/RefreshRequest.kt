package bc

import analytics.AnalyticsEvent

/**
 * Asks for the user's data to be refreshed.
 */
enum class RefreshRequest : AnalyticsEvent {
    REFRESH
}
