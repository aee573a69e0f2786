/*
 * PaymentProvider is another name for flight.FlightRepository, not a new type.
 */
package app.prebooking

typealias PaymentProvider = flight.FlightRepository
