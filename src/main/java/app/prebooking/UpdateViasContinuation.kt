/*
 * Suspending callable that passes one Via to the view model's updateVia.
 */
package app.prebooking

import wd.Via

class UpdateViasContinuation(private val viewModel: EditPrebookingViewModel, private val vias: Via) {
    suspend operator fun invoke() {
        viewModel.updateVia(vias)
    }
}
