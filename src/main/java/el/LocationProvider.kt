/*
 * Makes location.LocationProvider usable from package el under the same name.
 */
package el

typealias LocationProvider = location.LocationProvider
