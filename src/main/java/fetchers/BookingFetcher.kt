package fetchers

/**
 * The booking provider a ride-tracking screen polls.
 */
typealias BookingFetcher = BookingProvider
