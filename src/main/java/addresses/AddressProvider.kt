/*
 * Lets package addresses refer to vehicle.VehicleRepository as AddressProvider.
 */
package addresses

typealias AddressProvider = vehicle.VehicleRepository
