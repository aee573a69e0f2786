/*
 * Lets this package use addressdomain.AddressRepository under the same name.
 */
package co

typealias AddressRepository = addressdomain.AddressRepository
