package repositories

/**
 * Runs on each tick of the booking polling.
 */
interface VehicleRepository : suspend () -> Unit
