package analytics

/**
 * Tracks which screen the user is on, through the analytics tracker.
 */
class AnalyticsScreenTracker(
    private val analyticsTracker: AnalyticsTracker,
)
