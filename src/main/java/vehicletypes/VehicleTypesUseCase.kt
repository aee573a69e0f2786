package vehicletypes

/**
 * Gives the vehicle types on offer.
 */
class VehicleTypesUseCase(
    private val vehicleTypesRepository: VehicleTypesRepository,
)
