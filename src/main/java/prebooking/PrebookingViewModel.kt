/*
 * Lets prebooking code name the edit-prebooking view model under this name.
 */
package prebooking

typealias PrebookingViewModel = app.prebooking.EditPrebookingViewModel
