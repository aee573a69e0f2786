/*
 * Does the same as CenterLocationRequestAction: it calls onCenterLocationRequested on the view
 * model.
 */
package app.booking

class CenterLocationRequestAltAction(
    private val viewModel: BookingViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.onCenterLocationRequested()
    }

}
