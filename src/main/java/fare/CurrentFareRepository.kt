package fare

/**
 * Holds the fare of the current booking.
 */
class CurrentFareRepository
