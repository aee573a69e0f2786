package fleets

/**
 * Reads the fleets the user can book with.
 */
class FleetUseCase(
    private val currentFleetsRepository: CurrentFleetsRepository,
    private val fleetService: FleetService,
)
