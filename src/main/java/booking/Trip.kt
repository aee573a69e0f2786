package booking

/**
 * The trip of a booking in progress, by its trip id for journey sharing.
 */
data class Trip(val id: String?)
