package analytics

/**
 * Sends the booking flow's analytics events through the tracker.
 */
class AnalyticsEventsUseCase(
    private val analyticsTracker: AnalyticsTracker,
)
