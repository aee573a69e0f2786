package app.prebooking

class EditFlightInfoCallback(
    private val viewModel: EditPrebookingViewModel
) : () -> Unit {

    /**
     * Opens the flight info form.
     */
    override fun invoke() {
        this.viewModel.showFlightInfoForm()
    }
}
