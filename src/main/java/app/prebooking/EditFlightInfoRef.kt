package app.prebooking

class EditFlightInfoRef(
    private val viewModel: EditPrebookingViewModel
) : () -> Unit {

    /**
     * Opens the flight info form.
     */
    override fun invoke() {
        this.viewModel.showFlightInfoForm()
    }
}
