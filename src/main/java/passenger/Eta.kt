package passenger

/**
 * The ETA, in minutes, as the booking screen's ETA lookup stores it.
 */
typealias Eta = eta.Eta
