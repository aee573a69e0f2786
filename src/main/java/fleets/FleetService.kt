package fleets

/**
 * Fetches fleets from the backend.
 */
class FleetService
