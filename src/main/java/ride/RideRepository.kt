package ride

/**
 * The ride repository under the name the driver-not-found screen is given it.
 */
typealias RideRepository = rides.RideRepository
