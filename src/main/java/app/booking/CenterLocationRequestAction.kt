/*
 * A no-argument action that forwards to the view model's center-location request.
 */
package app.booking

class CenterLocationRequestAction(
    private val viewModel: BookingViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.onCenterLocationRequested()
    }

}
