/*
 * An action that asks the view model to refresh the location.
 */
package app.booking

class RefreshLocationAction(
    private val viewModel: BookingViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.refreshLocation()
    }

}
