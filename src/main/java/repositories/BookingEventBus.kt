package repositories

/**
 * An action the assigning-driver screen keeps.
 */
interface BookingEventBus : () -> Unit
