package analytics

/**
 * The analytics channel under the name the driver-not-found screen is given it.
 */
typealias EventTracker = events.EventChannel
