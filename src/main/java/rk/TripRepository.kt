/*
 * Exposes trip.TripRepository in the rk package as the same type.
 */
package rk

typealias TripRepository = trip.TripRepository
