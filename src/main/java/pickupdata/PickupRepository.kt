package pickupdata

/**
 * The pickup screen's address repository.
 */
interface PickupRepository : PickupDataSource
