/*
 * Lets tippost code refer to app.tip.TipPostTripViewModel by a shorter name.
 */
package tippost

typealias TipPostTripViewModel = app.tip.TipPostTripViewModel
