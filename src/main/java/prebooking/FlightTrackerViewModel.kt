/*
 * An alias: FlightTrackerViewModel is caltarix.CaltaRixViewModel itself, not a new type.
 */
package prebooking

typealias FlightTrackerViewModel = caltarix.CaltaRixViewModel
