/*
 * Declares the pricing repository type, with no members of its own.
 */
package pricing

interface PricingRepository
