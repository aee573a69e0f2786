package tracking

/**
 * The event channel the assigning-driver screen reports to and hands to the ride-tracking base.
 */
typealias DefaultEventChannel = events.EventChannel
