/*
 * Exposes ph.PickedAddressSource under the tracking package through a type alias.
 */
package tracking

typealias PickedAddressSource = ph.PickedAddressSource
