package fetchers

/**
 * The booking provider a ride-tracking screen keeps for its subclasses.
 */
typealias BookingService = BookingProvider
