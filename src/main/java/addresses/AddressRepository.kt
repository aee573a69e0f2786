/*
 * Gives package addresses the addressdomain repository under its same name.
 */
package addresses

typealias AddressRepository = addressdomain.AddressRepository
