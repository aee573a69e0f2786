/*
 * Passes the stored stop id to the view model's address selection handler.
 */
package app.prebooking

internal class InvokeCallbackLambda(
    private val viewModel: EditPrebookingViewModel,
    private val stopId: String
) : Function0<Unit> {
    override fun invoke(): Unit = viewModel.onAddressSelected(
        stopId
    )
}
