/*
 * Click handler that asks the navigator to start the ride flow.
 */
package menu

class RideFlowClickLambda(private val viewModel: MenuViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.navigator.startRideFlow()
    }
}
