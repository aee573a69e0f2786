package dm

/**
 * Formats a booking's price. Passed on by the history list pages.
 */
interface PricingFormatter
