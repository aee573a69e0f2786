package passenger

/**
 * The ETA, in minutes, under the name the booking screen's ETA lookup stores it by.
 */
typealias Passengers = eta.Eta
