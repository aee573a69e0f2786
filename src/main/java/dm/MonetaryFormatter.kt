package dm

/**
 * Formats amounts of money. Passed on by the history list pages; no caller uses a member of it
 * yet.
 */
interface MonetaryFormatter
