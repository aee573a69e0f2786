/*
 * Lets promotions code name this repository under this name.
 */
package promotions

typealias PromotionsRepository = hk.PromotionsRepository
