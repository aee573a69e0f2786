/*
 * Passes null to updatePickupCard; the integer value is never read.
 */
package app.booking

class ClearErrorOnIntegerResult(
    private val viewModel: BookingViewModel,
) : (Int?) -> Unit {

    override fun invoke(value: Int?) {
        viewModel.updatePickupCard(null)
    }
}
