package fleets

/**
 * The fleets the user can book with.
 */
class FleetRepository(
    private val fleetService: FleetService,
)
