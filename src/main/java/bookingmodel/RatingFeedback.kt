package bookingmodel

/**
 * One feedback option the passenger can pick when rating a ride.
 */
data class RatingFeedback(val id: String = "", val label: String = "")
