package rides

/**
 * The ride repository under the name the ride-tracking screens are given it.
 */
typealias BaseRideRepository = RideRepository
