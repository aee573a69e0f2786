/*
 * Names the NumberFormat-based AmountFormatterImpl as DefaultPricingSource.
 */
package formatting

typealias DefaultPricingSource = AmountFormatterImpl
