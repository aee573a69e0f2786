/*
 * Names vh.VehicleRepository in this package; both names denote the same type.
 */
package vehicles

typealias VehicleRepository = vh.VehicleRepository
