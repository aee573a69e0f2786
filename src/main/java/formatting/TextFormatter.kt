package formatting

/**
 * Gives a booking's texts as the ride-tracking screens show them.
 */
interface TextFormatter
