/*
 * Exposes the view model's no-coverage tracking method as a plain callback.
 */
package app.prebooking

internal fun EditPrebookingViewModel.noCoverageErrorShownCallback(): () -> Unit =
    this::trackNoCoverageErrorShown
