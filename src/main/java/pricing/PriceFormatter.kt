package pricing

/**
 * Formats a sum in the given currency.
 */
typealias PriceFormatter = formatting.AmountFormatter
