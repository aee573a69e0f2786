package app.prebooking

class EditFlightInfoRef(
    private val viewModel: EditPrebookingViewModel
) : () -> Unit {

    /**
     * Reads onEditFlightInfo when invoked, so a later reassignment is picked up.
     */
    override fun invoke() {
        this.viewModel.onEditFlightInfo.invoke()
    }
}
