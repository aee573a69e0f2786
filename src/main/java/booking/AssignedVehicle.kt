package booking

/**
 * The vehicle a booking got: the fleet offer it was booked under, with its position.
 */
typealias AssignedVehicle = wd.FleetOffer
