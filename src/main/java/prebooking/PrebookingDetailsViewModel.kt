/*
 * Lets prebooking code use the history module's prebooking details view model.
 */
package prebooking

typealias PrebookingDetailsViewModel = app.history.hilt.PrebookingDetailsViewModel
