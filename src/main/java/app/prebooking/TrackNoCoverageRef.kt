/*
 * Forwards a callback invocation to the view model's no-coverage tracking.
 */
package app.prebooking

internal class TrackNoCoverageRef(
    private val viewModel: EditPrebookingViewModel
) : Function0<Unit> {
    override fun invoke(): Unit = viewModel.trackNoCoverageErrorShown()
}
