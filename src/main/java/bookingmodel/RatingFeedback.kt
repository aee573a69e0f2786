package bookingmodel

/**
 * One feedback option the passenger can pick when rating a ride.
 */
class RatingFeedback
