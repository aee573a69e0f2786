/*
 * Lets the drivers package refer to kh.DriverRepository by name.
 */
package drivers

typealias DriverRepository = kh.DriverRepository
