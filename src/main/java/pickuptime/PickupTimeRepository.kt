package pickuptime

/**
 * Holds the pickup times the user chose.
 */
class PickupTimeRepository
