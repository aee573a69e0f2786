package account

/**
 * The booking provider the assigning-driver screen hands to the ride-tracking base.
 */
typealias AccountSessionManager = fetchers.BookingService
