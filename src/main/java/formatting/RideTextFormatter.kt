package formatting

/**
 * Gives the texts of the ride itself (addresses, times).
 */
interface RideTextFormatter : TextFormatter
