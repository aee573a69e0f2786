/*
 * Lets the fleet package use fleets.FleetRepository, which wraps a FleetService.
 */
package fleet

typealias FleetRepository = fleets.FleetRepository
