/*
 * Another name for PricingRepository, used where a pricing provider is asked for.
 */
package pricing

typealias PricingProvider = PricingRepository
