package repositories

/**
 * Runs after the ride with the given booking id has been cancelled.
 */
interface BookingCancelledAction : suspend (String) -> Unit
