/*
 * Lets the prices package name the pricing repository under this name.
 */
package prices

typealias PricingRepository = pricing.PricingRepository
