package tracking

/**
 * The channel the ride-tracking screens send their analytics events to.
 */
typealias AnalyticsTracker = events.EventChannel
