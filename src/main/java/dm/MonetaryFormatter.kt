package dm

/**
 * Formats amounts of money. Passed on by the history list pages.
 */
interface MonetaryFormatter
