/*
 * Lets the trips package use trip.TripRepository by the same name.
 */
package trips

typealias TripRepository = trip.TripRepository
