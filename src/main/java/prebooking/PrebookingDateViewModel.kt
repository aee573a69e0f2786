/*
 * An alias: PrebookingDateViewModel is app.prebooking.PrebookingViewModel itself, not a subclass.
 */
package prebooking

typealias PrebookingDateViewModel = app.prebooking.PrebookingViewModel
