/*
 * Exposes scope.FlightQueryCheck in the scopes package as the same type.
 */
package scopes

typealias FlightQueryCheck = scope.FlightQueryCheck
