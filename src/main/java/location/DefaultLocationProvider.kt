/*
 * DefaultLocationProvider is another name for LocationProvider in this package.
 */
package location

typealias DefaultLocationProvider = LocationProvider
