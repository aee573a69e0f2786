package analytics

/**
 * Where the tip options send the events they report.
 */
typealias Analytics = events.EventChannel
