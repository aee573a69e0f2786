package repositories

/**
 * Runs on each tick of the booking polling.
 */
interface PollingTickAction : suspend () -> Unit
