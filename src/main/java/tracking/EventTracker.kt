package tracking

/**
 * The analytics channel under the name the ride-tracking screens are given it.
 */
typealias EventTracker = events.EventChannel
