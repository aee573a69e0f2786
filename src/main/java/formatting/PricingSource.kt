package formatting

/**
 * Formats the amounts of a booking's prices.
 */
typealias PricingSource = AmountFormatter
