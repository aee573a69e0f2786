package clock

/**
 * Gives the current time.
 */
class ClockProvider
