package vehicletypes

/**
 * Holds the vehicle types on offer.
 */
class VehicleTypesRepository
