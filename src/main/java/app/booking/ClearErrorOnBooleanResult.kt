/*
 * Passes null to updatePickupCard; the boolean value is never read.
 */
package app.booking

class ClearErrorOnBooleanResult(
    private val viewModel: BookingViewModel,
) : (Boolean?) -> Unit {

    override fun invoke(value: Boolean?) {
        viewModel.updatePickupCard(null)
    }
}
