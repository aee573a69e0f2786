/*
 * Makes the history package's PrebookingDetailsViewModel usable under the prebooking package's
 * name.
 */
package app.prebooking

typealias PrebookingDetailsViewModel = app.history.hilt.PrebookingDetailsViewModel
