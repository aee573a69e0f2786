package triplocation

/**
 * Serves the locations of trips.
 */
class TripLocationService
