/*
 * Lets prebooking code name the vehicle list view model under this name.
 */
package prebooking

typealias VehicleListViewModel = vehiclelist.VehicleListViewModel
