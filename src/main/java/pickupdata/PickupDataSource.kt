package pickupdata

/**
 * Where the pickup screen's addresses come from.
 */
interface PickupDataSource
