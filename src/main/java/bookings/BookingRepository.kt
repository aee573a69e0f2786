package bookings

/**
 * The ride commands (cancelling) of the assigning-driver screen.
 */
typealias BookingRepository = rides.BaseRideRepository
