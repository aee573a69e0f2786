package fleets

/**
 * Holds the fleets that serve the current pickup.
 */
class CurrentFleetsRepository
