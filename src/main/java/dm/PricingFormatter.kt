package dm

/**
 * Formats a booking's price. Passed on by the history list pages; no caller uses a member of it
 * yet.
 */
interface PricingFormatter
