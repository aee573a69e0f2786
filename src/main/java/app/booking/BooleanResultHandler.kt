/*
 * Always calls updatePickupCard with null, whatever Boolean value it receives.
 */
package app.booking

class BooleanResultHandler(
    val viewModel: BookingViewModel
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        viewModel.updatePickupCard(null)
    }
}
