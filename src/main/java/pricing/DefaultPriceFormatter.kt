/*
 * Names the amount formatter implementation as the pricing default.
 */
package pricing

typealias DefaultPriceFormatter = formatting.AmountFormatterImpl
