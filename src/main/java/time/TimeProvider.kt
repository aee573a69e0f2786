package time

/**
 * The current time.
 */
typealias TimeProvider = dm.TimeProvider
