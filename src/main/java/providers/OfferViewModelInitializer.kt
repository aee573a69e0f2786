/*
 * Lets providers name this view model initializer under this name.
 */
package providers

typealias OfferViewModelInitializer = yn.OfferViewModelInitializer
